package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import o0.j_2;

public final class PeekHeightListener implements j_2 {
    public final BottomSheetBehavior sheetBehavior;
    public final int peekHeight;
    public PeekHeightListener(BottomSheetBehavior behavior, int peekHeight) {
        this.sheetBehavior = behavior;
        this.peekHeight = peekHeight;
    }

    /**
     * Ignores the view, passes the stored peekHeight to E and always returns true.
     */
    @Override
    public final boolean a(View view) {
        this.sheetBehavior.E(this.peekHeight);
        return true;
    }

}
