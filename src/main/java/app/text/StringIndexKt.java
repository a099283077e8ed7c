/*
 * Substring search helpers over CharSequence, in the style of Kotlin's text functions. indexOf
 * uses String's own indexOf when it can and otherwise defers to indexOfCharSequence. That method
 * walks a forward or backward index range and tests each position, using regionMatchesImpl when
 * both arguments are Strings and regionMatchesAt otherwise. The remaining methods give a text's
 * last index and the part after its last dot.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;

public class StringIndexKt extends StringsKt {

    /**
     * Only a case-sensitive search in a String uses String.indexOf; any other search runs forward
     * up to text.length().
     */
    public static final int indexOf(final CharSequence text, final String string, final int startIndex, final boolean ignoreCase) {
        return !ignoreCase && text instanceof String ? ((String) text).indexOf(string, startIndex)
                : indexOfCharSequence(text, string, startIndex, text.length(), ignoreCase, false);
    }

    public static final boolean regionMatchesAt(final CharSequence text, final CharSequence other, final int otherOffset, final int length, final boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // Fails when otherOffset is negative, when length exceeds text, or when the region would
        // run past the end of other; a zero length with valid offsets matches.
        if (otherOffset >= 0 && text.length() - length >= 0 && otherOffset <= other.length() - length) {
            for (int index = 0; index < length; ++index) {
                // Compares text from its start against other at otherOffset; indexOfCharSequence
                // passes the needle as text and the searched sequence as other.
                final boolean equal = CharsKt.equals(text.charAt(0 + index), other.charAt(otherOffset + index), ignoreCase);
                if (!equal)
                    return false;
            }
            return true;
        } else
            return false;
    }

    /**
     * Searches other in text between startIndex and endIndex, backwards when last is set.
     */
    public static final int indexOfCharSequence(final CharSequence text, final CharSequence other, int startIndex, final int endIndex, final boolean ignoreCase, final boolean last) {
        IntProgression indices;
        if (!last) {
            if (startIndex < 0)
                startIndex = 0;
            // The range ends at the length inclusive, so an empty needle can match at the very
            // end.
            indices = new IntRange(startIndex, endIndex > text.length() ? text.length() : endIndex);
        } else {
            final int lastIndex = getLastIndex(text);
            // For a backward search, the start is clamped to the last index and the end to 0, with
            // step -1; for "abcab" and "ab" it tries 4, then 3, and returns 3.
            indices = IntProgression.Companion.fromClosedRange(startIndex > lastIndex ? lastIndex : startIndex, endIndex < 0 ? 0 : endIndex, -1);
        }

        if (text instanceof String && other instanceof String) {
            int index = indices.getFirst();
            final int lastValue = indices.getLast();
            final int step = indices.getStep();
            // An empty range skips the loop, and the method returns -1.
            if (step > 0 && index <= lastValue || step < 0 && lastValue <= index) {
                while (true) {
                    if (regionMatchesImpl(0, index, other.length(), (String) other, (String) text, ignoreCase))
                        return index;

                    // Stopping at the exact last value keeps index += step from running past the
                    // end of the range.
                    if (index == lastValue)
                        break;

                    index += step;
                }
            }
        } else {
            int index = indices.getFirst();
            final int lastValue = indices.getLast();

            for (final int step = indices.getStep(); step > 0 && index <= lastValue || step < 0 && lastValue <= index; index += step) {
                if (regionMatchesAt(other, text, index, other.length(), ignoreCase))
                    return index;

                if (index == lastValue)
                    break;
            }
        }

        return -1;
    }

    public static final String substringAfterLastDot(final String text, final String missingDelimiterValue) {

        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(missingDelimiterValue, "missingDelimiterValue");
        // For "a.b.c" this finds the dot at 3 and returns "c"; "a." gives an empty string.
        final int index = text.lastIndexOf('.', getLastIndex(text));
        String result;
        if (index == -1) {
            result = missingDelimiterValue;
        } else {
            final int startIndex = index + 1;
            final int endIndex = text.length();
            result = text.substring(startIndex, endIndex);
        }

        return result;
    }

    public static final int getLastIndex(final CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Returns -1 for empty text.
        return text.length() - 1;
    }
}
