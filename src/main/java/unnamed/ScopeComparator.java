/*
 * Singleton comparator that orders Scope objects by the natural String order of their scope URIs.
 * Arguments of any other type fail the cast.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
   public static final ScopeComparator INSTANCE = new ScopeComparator();

   private ScopeComparator() {
   }

   @Override
   public final int compare(Object first, Object second) {
      Scope firstScope = (Scope)first;
      Scope secondScope = (Scope)second;
      // unused read of GoogleSignInAccount.CREATOR
      Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
      // String compareTo is case-sensitive, so "B" sorts before "a".
      return firstScope.getScopeUri().compareTo(secondScope.getScopeUri());
   }
}
