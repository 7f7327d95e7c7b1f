/*
 * Pairs an ad signal payload with the request parameters it was built for, both exposed as final
 * fields.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxu;

public final class AdSignalsHolder {
  public final zzbxu payload;
  public final AdRequestParams request;

  AdSignalsHolder(zzbxu payload, AdRequestParams request, SignalsToken unused) {
    this.payload = payload;
    this.request = request;
  }
}
