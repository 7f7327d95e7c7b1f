/*
 * Data-binding adapters that control Lottie animation views from layout attributes.
 */
package unnamed;

import androidx.databinding.BindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

public final class LottieBindingAdapters {
    @BindingAdapter({"techo_sticker_lottie_fileName"})
    public static void setTechoStickerImageWithJson(final LottieAnimationView view, final String fileName) {
        // Only non-blank names that isJson accepts are loaded; any other name leaves the view
        // unchanged.
        if (!StringUtils.isTrimEmpty(fileName) && BitmapUtils.isJson(fileName)) {
            TechoFileUtil.getStickerLottieDrawable(view.getContext(), fileName, new LottieLoadListener() {
                public void onResult(Object result) {
                    // Untyped callback entry point that casts the result and hands it to the typed
                    // overload.
                    onResult((LottieComposition) result);
                }

                public void onResult(LottieComposition result) {
                    view.setComposition(result);
                    // A repeat count of -1 makes the animation loop without end.
                    view.setRepeatCount(-1);
                    view.playAnimation();
                }
            });
        }
    }

    @BindingAdapter({"release_animation"})
    public static void setReleaseAnimation(LottieAnimationView view, boolean released) {
        // A false value does nothing; it does not restart an animation.
        if (released) {
            view.cancelAnimation();
        }
    }
}
