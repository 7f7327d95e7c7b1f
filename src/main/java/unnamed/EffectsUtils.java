/*
 * Configures the fall effect held by an AnimationEffectView and loads its images, converting sizes
 * from dp and reading each image either from the download folder or from assets.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.syronor.mood.view.animation.AnimationEffectView;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a page's animation effect (falling or floating images) on its effect view.
 */
public class EffectsUtils {

    /**
     * Sets the view's fall effect from an effect's settings (item size in dp, wind, float mode,
     * rotation, random size from startSize to endSize, speed) with the effect's images, starts it,
     * and tags the view with it so that it can be stopped later.
     */
    public static void setTechoAnimationEffects(AnimationEffectView view, List<String> images, int itemHeight, int itemWidth,
                                                boolean randomWind, int wind, int floatMode, boolean rotate, boolean randomSize,
                                                int speed, float startSize, float endSize, boolean preView) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        FallEffect effect = view.getKineticEffect();
        // Clearing first drops the previous effect's items before the new settings apply.
        effect.clear();
        // Sizes come in dp: 30 dp at density 3 becomes 90 px.
        effect.setItemHeight(DensityUtils.dp2px(context, itemHeight));
        effect.setItemWidth(DensityUtils.dp2px(context, itemWidth));
        effect.setRandomWind(randomWind);
        effect.setWind(wind);
        effect.setFloatMode(floatMode);
        effect.setRotate(rotate);
        effect.setRandomSize(randomSize, startSize, endSize);
        effect.setSpeed(speed);
        effect.setPreView(preView);
        List<Bitmap> bitmaps = new ArrayList<>();
        if (images != null) {
            for (String image : images) {
                // A web link is read from the file it was downloaded to; any other name is read
                // from the animation effects assets.
                Bitmap bitmap = TextHelper.isWebLinks(image)
                        ? BitmapUtils.getBitmapByPath(TechoFileUtil.getDownLoadResourceFilePath(context, image))
                        : AssetPathUtils.getBitmap(context, AssetPathUtils.getAnimationEffectsFilePath(image));
                // Images that fail to load are skipped, so the effect may get fewer bitmaps than
                // names, or an empty list.
                if (bitmap != null) {
                    bitmaps.add(bitmap);
                }
            }
        }
        effect.setItemBitmap(bitmaps, true);
        // The tag holds the effect so that later code can reach it through the view.
        view.setTag(effect);
    }
}
