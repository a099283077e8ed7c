/*
 * Checks string helpers from StringsKt and StringIndexKt with short literal inputs. The cases
 * cover blank detection, region comparison with and without case folding, and replacement
 * including an empty search string. They also cover forward and backward index searches, bounds
 * checks, the text after the last dot, and a substring taken by an inclusive range.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.ranges.IntRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringsKtTest {

    @Test
    public void blankRegionAndReplace() {
        assertTrue(StringsKt.isBlankString(""));
        assertTrue(StringsKt.isBlankString(" \t"));
        assertFalse(StringsKt.isBlankString(" a"));

        // Two characters of the first string from index 0 are compared with the second string from
        // index 1; only the call with ignore-case true accepts "BC".
        assertTrue(StringsKt.regionMatchesImpl(0, 1, 2, "bc", "abc", false));
        assertFalse(StringsKt.regionMatchesImpl(0, 1, 2, "BC", "abc", false));
        assertTrue(StringsKt.regionMatchesImpl(0, 1, 2, "BC", "abc", true));

        assertEquals("a--b--c", StringsKt.replaceString("aXbXc", "X", "--"));
        // An empty search string matches before every character and at the end, so "ab" becomes
        // "-a-b-".
        assertEquals("-a-b-", StringsKt.replaceString("ab", "", "-"));
        String text = "abc";
        // With no match, the same String instance is returned.
        assertSame(text, StringsKt.replaceString(text, "X", "-"));
    }

    @Test
    public void indexSearchesAndBounds() {
        assertEquals(5, StringIndexKt.indexOf("abcabc", "c", 3, false));
        assertEquals(1, StringIndexKt.indexOf("ABC", "b", 0, true));
        // The last flag makes the search run backwards from index 5 down to 0, so the later "bc"
        // at 4 is found.
        assertEquals(4, StringIndexKt.indexOfCharSequence("abcabc", "bc", 5, 0, false, true));
        assertEquals(-1, StringIndexKt.indexOfCharSequence("abcabc", "x", 5, 0, false, true));

        assertTrue(StringIndexKt.regionMatchesAt("bc", "abc", 1, 2, false));
        // A negative offset (−1), or an offset that leaves too few characters (2 + 2 > 3), gives
        // false instead of throwing.
        assertFalse(StringIndexKt.regionMatchesAt("bc", "abc", -1, 2, false));
        assertFalse(StringIndexKt.regionMatchesAt("bc", "abc", 2, 2, false));

        assertEquals("c", StringIndexKt.substringAfterLastDot("a.b.c", "x"));
        // A trailing dot gives an empty string, and no dot gives the fallback.
        assertEquals("", StringIndexKt.substringAfterLastDot("abc.", "x"));
        assertEquals("x", StringIndexKt.substringAfterLastDot("abc", "x"));
        assertEquals(-1, StringIndexKt.getLastIndex(""));

        // The range 2..4 is inclusive, so "abcdef" gives "cde".
        assertEquals("cde", new SubstringMapper("abcdef").invoke(new IntRange(2, 4)));
    }
}
