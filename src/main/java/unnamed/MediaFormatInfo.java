/*
 * Read-only view of a media format message, with getters for scalar, string, list and nested
 * message fields, boolean hasField presence checks and indexed access to a long value. Two
 * members, getFieldBt and hasFieldBw, override declarations from FormatBase, and getFieldAi
 * returns the longs as a list.
 */
package unnamed;

import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.zzbdv$zzq;
import com.google.android.gms.internal.ads.zzhac;

import java.util.List;

public interface MediaFormatInfo extends FormatBase {
   int getFieldA();

   com.google.android.gms.internal.ads.l5 getFieldAc();

   com.google.android.gms.internal.ads.u5 getFieldAd();

   com.google.android.gms.internal.ads.h6 getFieldAe();

   com.google.android.gms.internal.ads.p7 getFieldAf();

   zzhac getFieldAg();

   String getFieldAh();

   List<Long> getFieldAi();

   boolean hasFieldAj();

   boolean hasFieldAk();

   boolean hasFieldAl();

   boolean hasFieldAm();

   boolean hasFieldAn();

   boolean hasFieldAo();

   boolean hasFieldAp();

   boolean hasFieldAq();

   boolean hasFieldAr();

   boolean hasFieldAs();

   boolean hasFieldAt();

   boolean hasFieldAu();

   int getFieldB();

   @Override
   FormatDescriptor getFieldBt();

   @Override
   boolean hasFieldBw();

   int getFieldC();

   long getFieldD(int index);

   com.google.android.gms.internal.ads.h5 getFieldE();

   com.google.android.gms.internal.ads.d7 getFieldF();

   com.google.android.gms.internal.ads.d8 getFieldG();

   g8 getFieldH();

   zzbdv$zzq getFieldI();
}
