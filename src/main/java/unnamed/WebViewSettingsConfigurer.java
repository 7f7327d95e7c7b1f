/*
 * Callable that sets up the given WebSettings and returns Boolean.TRUE. It points the WebView
 * database at a path under the app's database directory and turns on database and DOM storage. It
 * also enables zoom without on-screen controls, blocks content access, and fixes text zoom at 100
 * when the textZoom flag is true.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

public final class WebViewSettingsConfigurer implements Callable {
    public final WebSettings webSettings;
    public final Context appContext;

    public WebViewSettingsConfigurer(WebSettings webSettings, Context appContext){
        this.webSettings = webSettings;
        this.appContext = appContext;
    }

    @Override
    public final Object call() {
        Logger logger = AdsGlobals.logger;
        String string = this.appContext.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
        WebSettings ws = this.webSettings;
        ws.setDatabasePath(string);
        ws.setDatabaseEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setDisplayZoomControls(false);
        ws.setBuiltInZoomControls(true);
        ws.setSupportZoom(true);
        boolean b = ((Boolean) AdsServiceLocator.getService().getFlag(AdFlags.textZoom)).booleanValue();
        if (b) {
            ws.setTextZoom(100);
        }
        ws.setAllowContentAccess(false);
        return Boolean.TRUE;
    }
}
