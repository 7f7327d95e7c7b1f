/*
 * Data-binding adapters that push layout attributes into a PhotoEditorView. They cover template
 * display with save and lock-mode callbacks, a delayed screenshot, output width, playback, the
 * lock flag and a tinted emoji contour image. Boxed attributes that arrive null are ignored, so
 * the view keeps its current setting. setTechoId wires a ChangeListener and a read-only
 * PhotoEditor whose onSave callback captures the view at two scales into a CaptureResult. The
 * screenshot and template adapters build the same "techo_user_" + id file name.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.WrapOutWidth;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import java.io.IOException;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public final class EmojiContourBindings {

    /**
     * 截屏
     *
     * @param view    PhotoEditorView
     * @param techoId 用户模板id
     */
    @BindingAdapter(value = {"screenshot_techo_id", "screenshot_techo_start"})
    public static void screenshotTecho(@NonNull PhotoEditorView view, int techoId, boolean techoStart) {
        // Nothing happens unless the start flag is true. Handler() uses the calling thread's
        // Looper, so the capture runs on that thread 2000 ms later, and each true binding
        // schedules another capture.
        if (techoStart) {
            //延时截图
            new Handler().postDelayed(() -> {
                String fileName = "techo_user_" + techoId;
                // An IOException from the path lookup or the save is only printed. In that case
                // nothing is saved and no error reaches the binding.
                try {
                    String originalPath = TechoFileUtil.getUserTechoOriginalFilePath(view.getContext(), fileName);
                    Bitmap originalBitmap = BitmapUtils.createBitmapFromView(view, 1F);
                    // 保存原图
                    BitmapUtils.saveBackgroundImage(view.getContext(), originalPath, originalBitmap, 1);
                    // 回收原图
                    BitmapUtils.recoveryBitmap(originalBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }, 2000L);
        }
    }

    /**
     * This overload shares its name with the screenshot adapter but binds a separate attribute. A
     * null width leaves the view's current width in place.
     */
    @BindingAdapter(value = {"out_width"})
    public static void screenshotTecho(@NonNull PhotoEditorView view, WrapOutWidth width) {
        if (width != null) {
            view.setOutWidth(width);
        }
    }

    /**
     * PhotoEditorView 是否可以播放
     *
     * @param view    PhotoEditorView
     * @param canPlay 是否可以播放
     */
    @BindingAdapter("can_play")
    public static void setCanPlay(@NonNull PhotoEditorView view, Boolean canPlay) {
        if (canPlay != null) {
            view.setCanPlay(canPlay);
        }
    }

    /**
     * 设置 emoji 描边的颜色与文件
     *
     * @param view        PhotoEditorView
     * @param color       描边颜色，为空时只缩放
     * @param file        emoji 描边文件
     * @param textureSize 图片大小，单位dp
     */
    @BindingAdapter(value = {"emoji_contour_color", "emoji_contour_file", "emoji_contour_size"})
    public static void setEmojiContourColorAndFile(@NonNull PhotoEditorView view, String color, String file, int textureSize) {
        Bitmap emojiContourBitmap = TechoFileUtil.getEmojiContourBitmap(view.getContext(), file);
        // The scale fits the contour bitmap's width to the requested dp size. For example, 48 dp
        // at density 2 gives 96 px, so a 192 px wide bitmap gets a scale of 0.5. Both branches
        // below receive the same factor.
        int sizePx = DensityUtils.dp2px(view.getContext(), textureSize);
        float scale = sizePx / (float) emojiContourBitmap.getWidth();
        // A blank or whitespace-only color only scales the bitmap. Any other value goes through
        // Color.parseColor, which throws IllegalArgumentException for an unknown color string.
        Bitmap bitmap = StringUtils.isTrimEmpty(color) ? BitmapUtils.scaleBitmap(emojiContourBitmap, scale) : BitmapUtils.colourBitmap(emojiContourBitmap, Color.parseColor(color), scale);
        view.getSource().setImageBitmap(bitmap);
    }

    /**
     * The view calls this to report a lock-mode change. The return value says whether a bound
     * command took it.
     */
    public interface ChangeListener {

        boolean onChange(boolean techoLockModel);
    }

    /**
     * 设置 techo 是否锁定 json
     *
     * @param view    PhotoEditorView
     * @param animate 是否锁定
     */
    @BindingAdapter("lock_json")
    public static void setLockJson(@NonNull PhotoEditorView view, Boolean animate) {
        if (animate != null) {
            view.setTechoLockJson(animate);
        }
    }

    /**
     * 显示 Techo 模板
     *
     * @param view     PhotoEditorView
     * @param techoId  techo 模板id
     * @param onChange 锁定模式变化回调
     */
    @BindingAdapter(value = {"techoId", "onSaveCommand", "onChangeCommand"}, requireAll = false)
    public static void setTechoId(@NonNull PhotoEditorView view, int techoId, final BindingCommand<CaptureResult> onSaveCommand, BindingCommand<Boolean> onChange) {
        String fileName = "techo_user_" + techoId;
        // Returns true only when an onChangeCommand is bound, after forwarding the new mode to it.
        view.setOnChangeListener(new EmojiContourBindings.ChangeListener() {
            @Override
            public boolean onChange(boolean techoLockModel) {
                if (onChange != null) {
                    onChange.execute(techoLockModel);
                    return true;
                } else {
                    return false;
                }
            }
        });
        // The view enters template mode before the PhotoEditor is built, and the editor is made
        // read-only. Without an onSaveCommand the method returns before any save listener is
        // attached.
        view.initTechoMode(fileName, false);
        PhotoEditor photoEditor = new PhotoEditor.Builder(view.getContext(), view).build();
        photoEditor.setTechoReadonly(true);
        if (onSaveCommand == null) {
            return;
        }
        photoEditor.setOnPhotoEditorListener(new PhotoEditorListener() {
            @Override
            public void onSave(TemplateEntity sticker) {
                if (onSaveCommand != null) {
                    // Two captures of the current view, half scale for the thumbnail and full
                    // scale for the original, are sent together with the saved template. They are
                    // not recycled here.
                    Bitmap smallBitmap = BitmapUtils.createBitmapFromView(view, 0.5f);
                    Bitmap originalBitmap = BitmapUtils.createBitmapFromView(view, 1F);
                    onSaveCommand.execute(new CaptureResult(smallBitmap, originalBitmap, sticker));
                }
            }
        });
    }


    /**
     * Carries the two captures and the template passed to onSaveCommand. The fields are set once
     * in the constructor and only read through the getters.
     */
    public static class CaptureResult {

        private Bitmap thumbnailBitmap;

        private Bitmap originalBitmap;

        private TemplateEntity template;

        public CaptureResult(Bitmap thumbnailBitmap, Bitmap originalBitmap, TemplateEntity template) {
            this.thumbnailBitmap = thumbnailBitmap;
            this.originalBitmap = originalBitmap;
            this.template = template;
        }

        public Bitmap getOriginalBitmap() {
            return originalBitmap;
        }

        public TemplateEntity getTemplate() {
            return template;
        }

        public Bitmap getThumbnailBitmap() {
            return thumbnailBitmap;
        }
    }

}
