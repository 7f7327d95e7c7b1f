/*
 * Stand-in for the Pangle / GroMore ad SDK (com.pangle.cn ads-sdk-pro + mediation), which no registry
 * here serves. Written from gromore_ad/TTAdHandleImpl. No network: once the SDK has been started,
 * loads are answered on the main looper with plain placeholder ads; no reward is ever granted.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** The plain view a placeholder ad shows: one solid colour, of the accepted size when one was given. */
final class PlaceholderView extends View {
    private final int acceptedWidth;
    private final int acceptedHeight;
    private Runnable onAttached;

    PlaceholderView(Context context, int acceptedWidth, int acceptedHeight) {
        super(context);
        this.acceptedWidth = acceptedWidth;
        this.acceptedHeight = acceptedHeight;
        setBackgroundColor(Color.LTGRAY);
    }

    void setOnAttached(Runnable onAttached) {
        this.onAttached = onAttached;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Runnable r = this.onAttached;
        this.onAttached = null;
        if (r != null) {
            TTAdSdk.MAIN.post(r);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = this.acceptedWidth > 0 ? this.acceptedWidth : getSuggestedMinimumWidth();
        int h = this.acceptedHeight > 0 ? this.acceptedHeight : getSuggestedMinimumHeight();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }
}
