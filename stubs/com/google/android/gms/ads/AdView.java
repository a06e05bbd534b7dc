package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ad stand-in: an empty view that loads no ad.
 */
public final class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This method is empty here, so no ad is fetched or shown, unlike the real AdView.
     */
    public final void loadAd(AdRequest request) {
    }
}
