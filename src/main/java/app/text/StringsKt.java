/*
 * String helpers: a blank test, a region comparison that picks String.regionMatches with or
 * without case, and replaceString. replaceString replaces every occurrence of a matcher by
 * scanning with StringIndexKt.indexOf and building the result in a StringBuilder.
 */
package app.text;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;

public class StringsKt extends StringsKtBase {
    /**
     * Empty text counts as blank. Otherwise the scan stops at the first character that CharsKt
     * does not treat as whitespace.
     */
    public static final boolean isBlankString(final String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        boolean allWhitespace;
        boolean result;
        if (text.length() == 0) {
            result = true;
        } else {
            label17:
            {
                final IntProgression indices = new IntRange(0, text.length() - 1);
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    final Iterator iterator = indices.iterator();

                    while (iterator.hasNext()) {
                        final int it = ((IntIterator) iterator).nextInt();
                        allWhitespace = CharsKt.isWhitespace(text.charAt(it));
                        // Breaking out of the labeled block skips the assignment of true below, so
                        // the first non-whitespace character makes the result false.
                        if (!allWhitespace) {
                            allWhitespace = false;
                            break label17;
                        }
                    }
                }

                allWhitespace = true;
            }

            result = allWhitespace;
        }

        return result;
    }

    public static final boolean regionMatchesImpl(final int thisOffset, final int otherOffset, final int length, final String text, final String other, final boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // Out-of-range offsets or length make String.regionMatches return false rather than throw.
        return !ignoreCase ? text.regionMatches(thisOffset, other, otherOffset, length) : text.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    /**
     * @param text long text
     * @param matcher old string needs to be matched
     * @param replacement new String to be replaced
     * @return the text with every match replaced
     */
    public static String replaceString(String text, final String matcher, final String replacement) {
        int index = StringIndexKt.indexOf((CharSequence) text, matcher, 0, false);
        if (index < 0) {
            // With no match, the same text instance is returned.
            return text;
        } else {
            final int textLength = text.length();
            final int skip = matcher.length();
            // Advancing by at least 1 keeps an empty matcher from matching the same index forever.
            final int step = skip >= 1 ? skip : 1;
            final int remainingLength = textLength - skip;
            // Sets only the initial capacity, sized for a single replacement; a negative sum means
            // the int addition overflowed.
            final int bufferLength = replacement.length() + remainingLength;
            if (bufferLength < 0)
                throw new OutOfMemoryError();

            final StringBuilder output = new StringBuilder(bufferLength);
            int it = 0;
            do {
                // Copies the slice since the last match, then the replacement; for "a-b-c" with
                // "-" replaced by "+", this appends "a+", then "b+", and the tail "c" follows
                // after the loop.
                output.append(text, it, index).append(replacement);
                it = index + skip;
                // Reached with an empty matcher: "ab" with "" and "*" yields "*a*b*", matching at
                // 0, 1 and 2 before stopping at the end.
                if (index >= text.length()) {
                    break;
                }
                index = StringIndexKt.indexOf((CharSequence) text, matcher, index + step, false);
            } while (index > 0);

            output.append(text, it, text.length());
            return output.toString();
        }
    }
}
