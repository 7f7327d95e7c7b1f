/*
 * Fans out media load events to registered listeners, each on its own handler. Every dispatch
 * method walks the shared listener list and wraps the call in a task object for
 * HandlerUtils.postOrRun. Dispatchers made by withMediaPeriodId share that list with their parent,
 * so adding or removing a listener on one affects all of them.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
   public final int windowIndex;
   public final MediaPeriodId mediaPeriodId;
   /**
    * Copy-on-write, so iterators see a snapshot. A listener removed during dispatch still receives
    * that round's event, and removal inside the iteration loop is allowed.
    */
   private final CopyOnWriteArrayList listeners;

   private EventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, @Nullable MediaPeriodId mediaPeriodId) {
      this.listeners = listeners;
      // The stored index is the constant 0 regardless of the argument.
      this.windowIndex = 0;
      this.mediaPeriodId = mediaPeriodId;
   }

   @CheckResult
   public final EventDispatcher withMediaPeriodId(int windowIndex, @Nullable MediaPeriodId mediaPeriodId) {
      // Reuses this dispatcher's list instead of copying it, so later listener changes are visible
      // to both instances.
      return new EventDispatcher(this.listeners, 0, mediaPeriodId);
   }

   public final void addEventListener(Handler handler, MediaEventListener eventListener) {
      // The handler is kept with the listener so each event reaches that listener through the
      // handler it registered with.
      ListenerEntry entry = new ListenerEntry(handler, eventListener);
      this.listeners.add(entry);
   }

   public final void dispatchMediaEvent(MediaLoadData loadData) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ListenerEntry entry = (ListenerEntry)iterator.next();
         MediaEventListener listener = entry.listener;
         // Each task holds this dispatcher, so the callback can read its mediaPeriodId.
         HandlerUtils.postOrRun(entry.handler, new MediaEventTask(this, listener, loadData));
      }

   }

   public final void dispatchLoadStarted(LoadEventInfo eventInfo, MediaLoadData loadData) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ListenerEntry entry = (ListenerEntry)iterator.next();
         MediaEventListener listener = entry.listener;
         HandlerUtils.postOrRun(entry.handler, new LoadStartedTask(this, listener, eventInfo, loadData));
      }

   }

   public final void dispatchLoadCompleted(LoadEventInfo eventInfo, MediaLoadData loadData) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ListenerEntry entry = (ListenerEntry)iterator.next();
         MediaEventListener listener = entry.listener;
         HandlerUtils.postOrRun(entry.handler, new LoadCompletedTask(this, listener, eventInfo, loadData));
      }

   }

   public final void dispatchLoadError(LoadEventInfo eventInfo, MediaLoadData loadData, IOException error, boolean wasCanceled) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ListenerEntry entry = (ListenerEntry)iterator.next();
         MediaEventListener listener = entry.listener;
         // The error and wasCanceled flag ride along in the task unchanged for the listener to
         // inspect.
         HandlerUtils.postOrRun(entry.handler, new LoadErrorTask(this, listener, eventInfo, loadData, error, wasCanceled));
      }

   }

   public final void dispatchLoadCanceled(LoadEventInfo eventInfo, MediaLoadData loadData) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ListenerEntry entry = (ListenerEntry)iterator.next();
         MediaEventListener listener = entry.listener;
         HandlerUtils.postOrRun(entry.handler, new LoadCanceledTask(this, listener, eventInfo, loadData));
      }

   }

   /**
    * Compares listeners by identity, not equals, and removes every entry holding that listener,
    * including duplicates from repeated registration.
    */
   public final void removeEventListener(MediaEventListener eventListener) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ListenerEntry entry = (ListenerEntry)iterator.next();
         if (entry.listener == eventListener) {
            // Safe to call while iterating because the copy-on-write iterator does not see this
            // change.
            this.listeners.remove(entry);
         }
      }

   }

   /**
    * Starts with an empty listener list and no media period.
    */
   public EventDispatcher() {
      this(new CopyOnWriteArrayList(), 0, (MediaPeriodId)null);
   }
}
