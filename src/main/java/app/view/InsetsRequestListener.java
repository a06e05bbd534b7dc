package app.view;

import android.view.View;

import h0.h0_2;
import h0.u0_2;

import java.util.WeakHashMap;

public final class InsetsRequestListener implements View.OnAttachStateChangeListener {
    public void onViewDetachedFromWindow(View view) {
    }

    public void onViewAttachedToWindow(View view) {
        // Runs once: it unregisters itself on the first attach, then acts on the attached view.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap weakHashMap = u0_2.a;
        h0_2.c(view);
    }
}
