/*
 * Each get call returns a new event set of the will-render, did-render and failed-to-render
 * request events; the class itself is reached through a shared instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbdo;

public final class RenderStatusSupplier implements Supplier {
  public static RenderStatusSupplier getInstance() {
    return RenderStatusSupplierHolder.instance();
  }

  @Override
  public final Object get() {
    return new UrlEventSet(zzbdo.REQUEST_WILL_RENDER, zzbdo.REQUEST_DID_RENDER,
        zzbdo.REQUEST_FAILED_TO_RENDER);
  }
}
