package app.audible.util;

import android.view.View;

/**
 * A click listener that runs its action on every click.
 */
public abstract class Action implements View.OnClickListener {
    public abstract void run();

    @Override
    public final void onClick(View view) {
        run();
    }
}
