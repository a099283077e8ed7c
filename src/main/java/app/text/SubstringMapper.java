package app.text;

import functions.Function1;
import ranges.IntProgression;
import ranges.IntRange;
import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Maps an index range to the matching part of the text.
 */
public final class SubstringMapper extends Lambda implements Function1 {

    public final CharSequence text;

    public SubstringMapper(String str) {
        super(1);
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an IntRange; anything else throws ClassCastException.
        IntProgression range = (IntRange) obj;
        Intrinsics.checkNotNullParameter(range, "it");
        CharSequence charSequence = this.text;
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // The range's last index is inclusive, hence last + 1. Range 2..4 over "abcdef" gives
        // "cde".
        return charSequence.subSequence(range.first, range.last + 1).toString();
    }
}
