// Stand-in for the mobile ads SDK's banner view, not the SDK: it serves no ad. A layout can hold
// it; loadAd only tells the listener that no ad came.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This stub extends View and can hold no children, whereas the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * This stub never requests an ad and needs no ad size or unit id. The SDK's AdView fetches a
     * banner and can call onAdLoaded.
     */
    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            // 3: no ad to show
            adListener.onAdFailedToLoad(3);
        }
    }
}
