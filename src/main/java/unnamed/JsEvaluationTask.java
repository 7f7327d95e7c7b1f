/*
 * Evaluates a stored script in a host's web view when run.
 */
package unnamed;

public final class JsEvaluationTask implements Runnable {
    public final WebViewHost webView;
    public final String script;

    public JsEvaluationTask(WebViewHost webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        // Fails if the host has no web view at run time; the null callback discards the script's
        // result.
        NullChecks.checkNotNull(this.webView.webView).evaluateJavascript(this.script, null);
    }
}
