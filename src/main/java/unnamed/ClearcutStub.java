/*
 * Turns a binder into a Clearcut interface, preferring an in-process implementation over a remote
 * proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ClearcutStub extends BaseStub2 implements Clearcut {

   public static Clearcut asInterface(IBinder stub) {
      if (stub == null) {
         return null;
      } else {
         IInterface result = stub.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
         // A local object of the right type is returned as-is. Otherwise calls go through a
         // ClearcutProxy over the binder.
         return (Clearcut)(result instanceof Clearcut ? (Clearcut)result : new ClearcutProxy(stub));
      }
   }

   protected ClearcutStub() {
      super(null);
   }
}
