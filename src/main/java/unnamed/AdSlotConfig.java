/*
 * Abstract ad slot description exposing two JSON processors, settings and slot metadata.
 */
package unnamed;

public abstract class AdSlotConfig {

   public abstract JsonProcessor getPrimaryProcessor();

   public abstract com.google.android.gms.internal.ads.zf getSettings();

   public abstract JsonProcessor getSecondaryProcessor();

   public abstract SlotMetadata getMetadata();
}
