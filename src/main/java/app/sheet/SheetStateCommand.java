package app.sheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateCommand implements AccessibilityViewCommand {
    public final BottomSheetBehavior sheetBehavior;
    public final int state;
    public SheetStateCommand(BottomSheetBehavior behavior, int state) {
        this.sheetBehavior = behavior;
        this.state = state;
    }

    /**
     * Ignores the view and arguments, passes the stored state to setState and always returns true.
     */
    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        this.sheetBehavior.setState(this.state);
        return true;
    }

}
