/*
 * Insets listener constructed with a bottom sheet behavior and an expanded flag, both kept in
 * final fields. The result of its callback depends only on the insets argument; the view and the
 * initial padding play no part in it.
 */
package app.sheet;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

public final class SheetFlagListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior sheetBehavior;
    public final boolean expanded;
    public SheetFlagListener(BottomSheetBehavior sheetBehavior, boolean expanded) {
        this.sheetBehavior = sheetBehavior;
        this.expanded = expanded;
    }

    /**
     * The copy kept no body here; the insets pass through unchanged.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return insets;
    }
}
