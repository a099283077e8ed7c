package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import n6.q_2;

/**
 * Only holds the behavior and the expanded flag given at construction; both are final.
 */
public final class SheetFlagListener implements q_2.a_2 {
    public final BottomSheetBehavior sheetBehavior;
    public final boolean expanded;
    public SheetFlagListener(BottomSheetBehavior sheetBehavior, boolean expanded) {
        this.sheetBehavior = sheetBehavior;
        this.expanded = expanded;
    }
}
