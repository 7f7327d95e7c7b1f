/*
 * Watches SharedPreferences files named by a flag and notifies registered key listeners of
 * changes. initialize reads the enable flag and the watched-preferences map. It registers one
 * change listener per file name through watchPreferences and then adds a single
 * PreferenceKeysListener holding the whole map. Registration and listener additions are
 * synchronized on this instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PreferenceWatcher {
   private final Context context;
   /**
    * Maps each file name to its listener. This keeps listeners strongly referenced, since
    * SharedPreferences holds registered listeners only weakly.
    */
   private final Map watchers = new HashMap();
   private final List listeners = new ArrayList();

   PreferenceWatcher(Context context) {
      this.context = context;
   }

   /**
    * Static accessor giving other classes the live listener list, not a copy.
    */
   static List getListeners(PreferenceWatcher watcher) {
      return watcher.listeners;
   }

   final synchronized void watchPreferences(String name) {
      // A file is registered at most once, so repeated names do not cause duplicate callbacks.
      if (!this.watchers.containsKey(name)) {
         // The name "__default__" selects the app's default preferences. Any other name opens that
         // file in private mode (0).
         SharedPreferences preferences = Objects.equals(name, "__default__") ? PreferenceManager.getDefaultSharedPreferences(this.context) : this.context.getSharedPreferences(name, 0);
         PreferenceListener watcher = new PreferenceListener(this, name);
         this.watchers.put(name, watcher);
         preferences.registerOnSharedPreferenceChangeListener(watcher);
      }
   }

   final synchronized void addListener(PreferenceKeysListener listener) {
      this.listeners.add(listener);
   }

   public final void initialize() {
      BooleanFlag enableFlag = AdFlags.preferenceWatchEnabled;
      // If the flag is false, nothing is watched and no listener is added.
      if ((Boolean)AdsServiceLocator.getFlagStore().get(enableFlag)) {
         ErrorReporter2.getUtilities();
         BooleanFlag whitelistedFlag = AdFlags.watchedPreferences;
         String whitelisted = (String)AdsServiceLocator.getFlagStore().get(whitelistedFlag);
         // The flag string is parsed into a map whose keys are the file names to watch. The full
         // map is also handed to the key listener below.
         Map debugPrefs = AdsGlobals.parseKeyMap(whitelisted);
         Iterator iterator = debugPrefs.keySet().iterator();

         while(iterator.hasNext()) {
            this.watchPreferences((String)iterator.next());
         }

         this.addListener(new PreferenceKeysListener(debugPrefs));
      }
   }
}
