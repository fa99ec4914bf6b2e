package se.solnora.wordfind;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordfindActivityTest {

    @Test
    public void screenShowsTheFourFieldsAndTheButton() {
        WordfindActivity activity = Robolectric.buildActivity(WordfindActivity.class).setup().get();
        for (int id : new int[] {R.id.letters, R.id.prefix, R.id.middle, R.id.suffix}) {
            assertTrue(activity.findViewById(id) instanceof EditText);
        }
        assertTrue(activity.findViewById(R.id.button).isShown());
    }
}
