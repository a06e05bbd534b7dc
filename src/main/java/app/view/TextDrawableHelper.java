/*
 * Holds an anti-aliased TextPaint and text state for a TextDrawableDelegate; the constructor
 * starts with textDirty set to true and builds the font callback around this helper.
 */
package app.view;

import android.graphics.Paint;
import android.text.TextPaint;

import com.google.android.gms.internal.ads.ve1;

import java.lang.ref.WeakReference;

public final class TextDrawableHelper {
    public final TextPaint textPaint;
    public e4.d_2 textAppearance;
    public float textSize;
    public boolean textDirty;
    public WeakReference<TextDrawableDelegate> delegate;
    public final ve1 fontCallback;

    public TextDrawableHelper(TextDrawableDelegate delegate) {
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.fontCallback = new ve1(1, this);
        this.textDirty = true;
        // A weak reference means this helper does not, by itself, keep the delegate reachable.
        this.delegate = new WeakReference(delegate);
    }


}
