/*
 * Contract for an ad component. Subclasses report a type and a view, supply a renderer and start
 * and end device info, render into a parent ViewGroup at a given ad size, and reset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.client.zzq;

public abstract class AdSlot2 extends BaseAdComponent {

  protected AdSlot2(AdComponentParams baseAdComponent) {
    super(baseAdComponent);
  }

  public abstract int getType();

  public abstract View getView();

  public abstract AdRenderer getAdRenderer();

  public abstract DeviceInfo getStartAd();

  public abstract DeviceInfo getEndAd();

  public abstract void render(ViewGroup viewGroup, zzq adSize);

  public abstract void reset();
}
