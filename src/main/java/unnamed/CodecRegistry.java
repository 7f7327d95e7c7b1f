/*
 * Holds five shared objects built once when the class loads, each by passing a new factory to
 * zzgqz.zza and casting the result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgqz;

public abstract class CodecRegistry {

	public static final Codec primaryCodec = (Codec) zzgqz.zza(new CodecFactoryOne());

	public static final Codec secondaryCodec = (Codec) zzgqz.zza(new KeyTemplateFactory());

	public static final Codec tertiaryCodec = (Codec) zzgqz.zza(new CodecFactoryThree());

	public static final Codec quaternaryCodec = (Codec) zzgqz.zza(new CodecFactoryFour());

	public static final SignalProvider mapper = (SignalProvider) zzgqz.zza(new MapperFactory());
}
