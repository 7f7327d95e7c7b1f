/*
 * Forwards click events to a listener that is only weakly held, so this object does not keep the
 * listener alive. Each event notifies the ad listener. When the RECORD_CLICK_ENABLED flag is on,
 * the event also records a click, and a second kind of click when the event carries a non-empty
 * "sccg" entry.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

final class ClickEventListener implements AttestationResult
{
    private final WeakReference listenerRef;

    ClickEventListener(ListenerHolder listener, AdInfoHolder adInfo)
    {
        this.listenerRef = new WeakReference(listener);
    }

    @Override
    public final void onEvent(Object target, Map params)
    {
        // A collected listener yields null, and the event is then dropped silently.
        ListenerHolder listener = (ListenerHolder)this.listenerRef.get();
        if (listener != null) {
            ListenerHolder.getAdListener(listener).onAdClicked();
            if ((Boolean)AdsServiceLocator.getFlags().get(AdFlags.RECORD_CLICK_ENABLED)) {
                ListenerHolder.getClickHandler(listener).recordClick();
                // A missing key or an empty string both count as absent here.
                CharSequence sccg = (CharSequence)params.get("sccg");
                if (!TextUtils.isEmpty(sccg)) {
                    ListenerHolder.getClickHandler(listener).recordSccgClick();
                }
            }
        }
    }
}
