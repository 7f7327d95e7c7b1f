/*
 * Partial LiteMessage base. Subclasses supply the serialized size, the parser and the
 * initialization check, while each of the six final methods executes throw null, which raises
 * NullPointerException. Cloning, building, byte conversion, default-instance lookup and writing
 * therefore end in that exception for every subclass, and subclasses cannot override them.
 */
package unnamed;

import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.zzhac;

import java.io.IOException;

public abstract class UnsupportedMessageBase implements LiteMessage {
    @Override
    public abstract int getSerializedSize();

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }

    @Override
    public final LiteMessageBuilder newBuilderForType() {
        throw null;
    }

    @Override
    public final LiteMessageBuilder toBuilder() {
        throw null;
    }

    @Override
    public final zzhac toByteString() {
        throw null;
    }

    @Override
    public final LiteMessage getDefaultInstanceForType() {
        throw null;
    }

    @Override
    public final void writeTo(pr output) throws IOException {
        // The exception is raised before output is touched, so nothing is written.
        throw null;
    }

    @Override
    public abstract LiteMessageParser getParserForType();

    @Override
    public abstract boolean isInitialized();
}
