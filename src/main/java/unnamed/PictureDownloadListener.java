/*
 * On a dialog click, queues a system download of the stored URL into the public Pictures directory
 * under the stored file name, with media scanning and a notification. An IllegalStateException
 * while building or queueing the request becomes an error message on the owning PictureSaver.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

final class PictureDownloadListener implements DialogInterface.OnClickListener {
    final String url;
    final String fileName;
    final PictureSaver owner;

    PictureDownloadListener(PictureSaver owner, String str, String str2) {
        this.url = str;
        this.fileName = str2;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        android.app.DownloadManager request = (DownloadManager) PictureSaver.contextOf(this.owner).getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            String str = this.url;
            String str2 = this.fileName;
            DownloadManager.Request request2 = new DownloadManager.Request(Uri.parse(str));
            // This call throws IllegalStateException when the external directory cannot be used,
            // which is the case the catch turns into an error message.
            request2.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, str2);
            ErrorReporter2.getInstance();
            request2.allowScanningByMediaScanner();
            // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the
            // notification stays visible after the download finishes.
            request2.setNotificationVisibility(1);
            request.enqueue(request2);
        } catch (IllegalStateException e) {
            this.owner.reportError("Could not store picture.");
        }
    }
}
