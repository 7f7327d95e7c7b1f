/*
 * Builds one plain-text share from a ShareContent and hands it to the system chooser, whose title
 * is the content's title; initConfig and onActivityResult do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares a web page through the system share sheet: the title, the description and the link as
 * text.
 */
public class WebShareHandler {

    public void initConfig() {
    }

    public void shareWeb(Activity activity, ShareContent content) {
        // Without a link there is nothing to share, so the call returns with no effect, as it does
        // for a null activity or content.
        if (activity == null || content == null || TextUtils.isEmpty(content.getLink())) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(content.getTitle())) {
            text.append(content.getTitle()).append('\n');
        }
        if (!TextUtils.isEmpty(content.getDescription())) {
            text.append(content.getDescription()).append('\n');
        }
        // Example: title T, an empty description and link L give the text T, newline, L; an empty
        // part adds neither text nor newline.
        text.append(content.getLink());
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, content.getTitle());
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, content.getTitle()));
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
