/*
 * Relays download and result callbacks onto a supplied executor, so the wrapped listeners run
 * wherever that executor runs tasks. A call is dropped when its target listener is null. onError
 * notifies both listeners, and an exception thrown by the result listener's onSuccess is routed
 * back to onFailed.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ForwardingCallback implements DownloadCallback2, ResultListener3 {
   private DownloadCallback2 listener;
   /**
    * Must be non-null whenever either listener is non-null, since every forwarded call goes
    * through execute.
    */
   private Executor executor;
   private ResultListener3 resultListener;

   public ForwardingCallback(DownloadCallback2 listener, Executor executor, ResultListener3 resultListener) {
      this.listener = listener;
      this.executor = executor;
      this.resultListener = resultListener;
   }

   public void onCompleted(final String key) {
      if (this.listener != null) {
         this.executor.execute(new Runnable() {
            public void run() {
               ForwardingCallback.this.listener.onCompleted(key);
            }
         });
      }

   }

   public void onError(final String key, final Throwable error) {
      // Queues the failure for the result listener first, so with a sequential executor it runs
      // before the download listener's onError.
      this.onFailed(error);
      if (this.listener != null) {
         this.executor.execute(new Runnable() {
            public void run() {
               ForwardingCallback.this.listener.onError(key, error);
            }
         });
      }

   }

   public void onFailed(final Throwable error) {
      if (this.resultListener != null) {
         this.executor.execute(new Runnable() {
            public void run() {
               ForwardingCallback.this.resultListener.onFailed(error);
            }
         });
      }

   }

   public void onStart(final String key) {
      if (this.listener != null) {
         this.executor.execute(new Runnable() {
            public void run() {
               ForwardingCallback.this.listener.onStart(key);
            }
         });
      }

   }

   public void onSuccess(final Object result) {
      if (this.resultListener != null) {
         this.executor.execute(new Runnable() {
            public void run() {
               try {
                  ForwardingCallback.this.resultListener.onSuccess(result);
               } catch (Throwable error) {
                  ForwardingCallback.this.onFailed(error);
               }

            }
         });
      }

   }
}
