/*
 * Waits until a view is attached to a window, then unregisters itself and asks that view to apply
 * window insets again, so the request happens only once.
 */
package app.view;

import android.view.View;

public final class InsetsRequestListener implements View.OnAttachStateChangeListener {
    public void onViewDetachedFromWindow(View view) {
    }

    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }
}
