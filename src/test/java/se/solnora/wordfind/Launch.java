package se.solnora.wordfind;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: opens WordfindActivity as Android would, types -Dletters, -Dprefix, -Dmiddle and -Dsuffix
 * into its fields, presses the button and prints the rows of the result list, one a line.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws InterruptedException {
        for (String row : search(System.getProperty("letters", ""), System.getProperty("prefix", ""),
                System.getProperty("middle", ""), System.getProperty("suffix", ""))) {
            System.out.println(row);
        }
    }

    /** Types the values into letters, prefix, middle and suffix, in that order, and returns the rows found. */
    static List<String> search(String... values) throws InterruptedException {
        WordfindActivity activity = Robolectric.buildActivity(WordfindActivity.class).setup().get();
        int[] fields = {R.id.letters, R.id.prefix, R.id.middle, R.id.suffix};
        for (int i = 0; i < values.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        activity.findViewById(R.id.button).performClick();
        // The search runs on a background thread; its result reaches the list through the main looper.
        for (int i = 0; i < 1000 && activity.getListAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListAdapter adapter = activity.getListAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add((String) adapter.getItem(i));
        }
        return rows;
    }
}
