/*
 * Checks WordfindActivity's word search by driving its screen through Launch.search, which types
 * the given values into the letters, prefix, middle and suffix fields in that order and returns
 * the result list's rows. Each test compares those rows, or whether a word is among them, with the
 * words expected from the bundled word list.
 */
package se.solnora.wordfind;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static se.solnora.wordfind.Launch.search;

import android.widget.EditText;

import java.util.Collections;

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

    @Test
    public void lettersWithAWildcardFindTheWordsLongestFirst() throws InterruptedException {
        // Rows come longest first and alphabetically within one length, so "så" follows "os".
        assertEquals(asList("skog", "skor", "bok", "kor", "nos", "ost", "ros", "sak", "sko", "sol", "son",
                "bo", "is", "ko", "om", "os", "så"), search("sko?"));
    }

    @Test
    public void aLetterOfThePoolIsUsedAtMostOnce() throws InterruptedException {
        // "sofa" holds one f while "soffa" needs two.
        assertFalse(search("sofa").contains("soffa"));
        assertTrue(search("soffa").contains("soffa"));
    }

    @Test
    public void theWildcardStandsForAnyLetterWhateverItsPlace() throws InterruptedException {
        assertEquals(search("sko?"), search("?kso"));
    }

    @Test
    public void prefixMiddleAndSuffixFilterTheWordsAndJoinThePool() throws InterruptedException {
        // The prefix "sk" adds s and k to the pool "ola", and every row must start with "sk".
        assertEquals(asList("skola", "sko"), search("ola", "sk"));
        assertEquals(asList("alla", "allt"), search("a?", "", "ll"));
        assertEquals(asList("osten", "sten", "en"), search("ost", "", "", "en"));
    }

    @Test
    public void wordsWithSwedishLettersAreFoundButNoOneLetterWords() throws InterruptedException {
        // Words of one letter never appear, although the pool could spell them.
        assertEquals(asList("åra", "gå", "så", "år", "är"), search("år?"));
    }

    @Test
    public void emptyFieldsGiveAnEmptyList() throws InterruptedException {
        // With no values every field stays empty.
        assertEquals(Collections.emptyList(), search());
    }
}
