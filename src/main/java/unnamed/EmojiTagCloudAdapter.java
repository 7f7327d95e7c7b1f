/*
 * Supplies tag views for a TagCloudAdapter from a list of IEmoji: each position becomes a new 48
 * dp square ImageView showing that emoji's bitmap.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.view.tagCloud.TagCloudAdapter;

import java.util.List;

/**
 * The emojis of one mood group on the rotating tag cloud: one image each, all of one popularity;
 * a tag fades with its depth in the cloud.
 */
public class EmojiTagCloudAdapter extends TagCloudAdapter {
    private final List<IEmoji> emojis;

    public EmojiTagCloudAdapter(List<IEmoji> emojis) {
        this.emojis = emojis;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return emojis == null ? 0 : emojis.size();
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        // A new view is made on every call; nothing is reused.
        ImageView view = new ImageView(context);
        int size = DensityUtils.dp2px(context, 48);
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageBitmap(TechoFileUtil.getEmojiBitmap(context, emojis.get(position).getImage()));
        return view;
    }

    @Override
    public Object getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public int getPopularity(int position) {
        // Every tag gets the same popularity, so none is weighted above another.
        return 1;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor, float alpha) {
        // Only the alpha is applied; the theme colour is ignored, so the emojis keep their own
        // colours.
        view.setAlpha(alpha);
    }
}
