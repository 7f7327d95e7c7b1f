/*
 * Declares a message type that exposes builder and default-instance accessors, writes itself to an
 * output with a known serialized size, and narrows copyMessage to return BillingMessage.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbq;

import java.io.IOException;

public interface BillingMessage extends BillingMessageBase {
    BillingMessageBuilder getUnknownFieldSet();

    BillingMessageBuilder getExtensionRegistry();

    zzbq getDefaultInstance();

    void writeTo(com.google.android.gms.internal.play_billing.v output) throws IOException;

    int getSerializedSize();

    @Override
    BillingMessage copyMessage();
    @Override
    boolean isInitialized();
}
