/*
 * Click listener that dismisses the dialog it was built with; the type value does not change the
 * outcome.
 */
package app.slam;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener { public final int type; public final Dialog dialog; public DismissClickListener(Dialog dialog, int type) { this.type = type; this.dialog = dialog; } @Override public void onClick(View v) { switch(type) { case 0: dialog.dismiss(); break; default: dialog.dismiss(); break; } } }
