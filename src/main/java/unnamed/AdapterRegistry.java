/*
 * Holds shared adapter and schema singletons built once when the class initializes: each factory
 * instance is passed through zzgqz.zza and the result is cast to the field's type, while the last
 * two sets are built from config constants instead.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgqz;

public abstract class AdapterRegistry {

    /**
     * All fields share one static initializer, so a failed cast here makes the whole class
     * unusable.
     */
    public static final FormatAdapter lengthPrefixedAdapter = (FormatAdapter) zzgqz.zza(new LengthPrefixedAdapterFactory());
    public static final FormatAdapter varintAdapter = (FormatAdapter) zzgqz.zza(new VarintAdapterFactory());
    public static final ScalarAdapter boolAdapter = (ScalarAdapter) zzgqz.zza(new BoolAdapterFactory());
    public static final ScalarAdapter floatAdapter = (ScalarAdapter) zzgqz.zza(new FloatAdapterFactory());
    public static final FormatSchema stringSchema = (FormatSchema) zzgqz.zza(new StringSchemaFactory());
    public static final FormatSchema bytesSchema = (FormatSchema) zzgqz.zza(new BytesSchemaFactory());
    public static final AdapterSet emptyRegistry = AdapterSet.of(AdapterSetConfig.EMPTY);
    public static final SchemaSet noOpSchema = SchemaSet.of(SchemaSetConfig.NO_OP);
}
