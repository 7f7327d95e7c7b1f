/*
 * Runnable that evaluates a script returning an object with the page body's innerText. The result
 * goes to a JsTextResultCallback built from the same recorder, WebView and flag. When JavaScript
 * is disabled in the WebView settings, run does nothing.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

final class JsTextExtractor implements Runnable {
   final WebView webView;
   final WebContentFetcher owner;
   final ContentRecorder recorder;
   final ValueCallback resultCallback;
   final boolean flag;

   JsTextExtractor(WebContentFetcher owner, ContentRecorder recorder, WebView webView, boolean flag) {
      this.recorder = recorder;
      this.webView = webView;
      this.flag = flag;
      this.owner = owner;
      this.resultCallback = new JsTextResultCallback(this, recorder, webView, flag);
   }

   public final void run() {
      if (this.webView.getSettings().getJavaScriptEnabled()) {
         try {
            this.webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", this.resultCallback);
         } catch (Throwable e) {
            // If evaluateJavascript throws, the callback receives an empty string instead, so it
            // is still invoked once.
            this.resultCallback.onReceiveValue("");
         }
      }

   }
}
