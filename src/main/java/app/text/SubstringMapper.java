/*
 * Kotlin function of one argument that returns the characters of its text covered by a given
 * IntRange, as a String.
 */
package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * Maps an index range to the matching part of the text.
 */
public final class SubstringMapper extends Lambda implements Function1 {

    public final CharSequence text;

    public SubstringMapper(String text) {
        // Declares an arity of one to Lambda.
        super(1);
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument other than an IntRange fails this cast.
        IntProgression range = (IntRange) obj;
        Intrinsics.checkNotNullParameter(range, "it");
        CharSequence charSequence = this.text;
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // The range end is inclusive, hence the +1: range 1..3 on "hello" gives "ell".
        return charSequence.subSequence(range.getFirst(), range.getLast() + 1).toString();
    }
}
