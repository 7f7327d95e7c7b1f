/*
 * Abstract holder whose subclasses supply a JsonProcessor and an ads-library zf object.
 */
package unnamed;

public abstract class AuthResultHolder {
    public abstract JsonProcessor getSpec();

    public abstract com.google.android.gms.internal.ads.zf getMetadata();
}
