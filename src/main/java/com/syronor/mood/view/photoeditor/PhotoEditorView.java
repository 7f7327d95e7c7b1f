/*
 * Hosts a layered editor canvas in one of two setups chosen by XML attributes: a brush setup that
 * stacks a source image, a filter overlay and a drawing layer, and a journal-page setup built from
 * a TechoEntity. For a page, initTechoMode either reads named page JSON, detects its format by
 * text checks, scales every element through AdaptRatio and formatEditorList and reports through
 * onChangeListener whether any animation is present, or converts a TemplateEntity and switches
 * between wide and narrow layouts using the cached snapshots savedJson and savedAltJson and the
 * shared ratio. Both paths end in initTechoView, which sizes the page with adaptWidthHeight and
 * adds background, sticker, separator and effects layers in drawing order. readOnly, techoLocked
 * and outWidth are read only while layers or ratios are built, so they must be set before
 * initTechoMode. dispatchDraw draws all children through an optional Matrix.
 */
package com.syronor.mood.view.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SizeF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.syronor.mood.R;
import com.syronor.mood.data.AnimationEffectsPackages;
import com.syronor.mood.entity.TechoEditorEntity;
import com.syronor.mood.entity.TechoEntity;
import com.syronor.mood.entity.TechoTextInfoEntity;
import com.syronor.mood.entity.TechoTodoEntity;
import com.syronor.mood.entity.TechoWordArtEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.WrapOutWidth;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.utils.gson.PointFDeserializer;
import com.syronor.mood.utils.gson.SizeFDeserializer;
import com.syronor.mood.view.photoeditor.sticker.StickerView;

import java.util.List;

import unnamed.BitmapCallback;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.ScreenAdapter;
import com.syronor.mood.view.photoeditor.AnimationEffects;
import unnamed.ColorUtils;
import unnamed.EmojiContourBindings;
import unnamed.TechoFileUtil;
import unnamed.ViewUtils;
import unnamed.TextHelper;
import unnamed.CustomEffect;

/**
 * 其实就是编辑的view
 */
public class PhotoEditorView extends QMUIRelativeLayout {
    /**
     * Read from the readonly attribute in init; when set, initTechoView locks the sticker layer
     * and hides the page separators.
     */
    private boolean readOnly = false;
    /**
     * Handed to each new StickerView in initTechoView, so a change made through setTechoLockJson
     * affects only layers built afterwards.
     */
    private boolean techoLocked;
    /**
     * Optional target page width; when present and defined, AdaptRatio scales guka pages and
     * portrait non-guka pages so the page width equals it.
     */
    private WrapOutWidth outWidth = null;
    /**
     * Chooses the wide or narrow page layout: in narrow mode the width formulas subtract a 60 dp
     * margin on both sides of the screen width, and the flag also decides which cached snapshot is
     * restored.
     */
    private boolean wideMode = true;
    /**
     * Last scale applied for a narrow layout, or for a portrait page on a large portrait window;
     * switching back to wide divides by it, so a narrow scale of 0.85 is undone by 1/0.85 ≈ 1.176.
     * Starting at 1 makes a wide conversion before any narrowing leave sizes unchanged.
     */
    private float ratio = 1f;
    /**
     * Factor in the page width formula: 0.86 × 1200 × 0.6166667 ≈ 636.4 px is the page width
     * reached in wide mode, whatever the screen width.
     */
    private float layoutFactor = 0.86f;


    /**
     * Seeded from techoEntity when constructed, so it may only be created after techoEntity is
     * assigned; adaptWidthHeight overwrites the fields when it resizes the page.
     */
    class ViewSize {
        private float width = techoEntity.getWidth();
        private float height = techoEntity.getHeight();

        public float getHeight() {
            return height;
        }

        public float getWidth() {
            return width;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setWidth(float width) {
            this.width = width;
        }
    }
    public PhotoEditorView(Context context) {
        super(context);
        init(null);
    }

    public PhotoEditorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public PhotoEditorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Reads brush_mode and readonly; brush mode builds the image and drawing layers at once, while
     * page layers wait for initTechoMode. initBrushMode obtains its own TypedArray for photo_src,
     * so recycling this one afterwards does not affect it.
     */
    private void init(@Nullable AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PhotoEditorView);
        boolean isBrushMode = typedArray.getBoolean(R.styleable.PhotoEditorView_brush_mode, false);
        readOnly = typedArray.getBoolean(R.styleable.PhotoEditorView_readonly, false);
        if (isBrushMode) {
            initBrushMode(attrs);
        }
        typedArray.recycle();
    }

    /**
     * Only read while a page is scaled and sized, so it must be set before initTechoMode to take
     * effect.
     */
    public void setOutWidth(WrapOutWidth outWidth) {
        this.outWidth = outWidth;
    }

    public WrapOutWidth getOutWidth() {
        return outWidth;
    }

    /**
     * The first time narrow is requested, the unscaled entity is kept in savedJson and the page is
     * shrunk by the narrow ratio; the first time wide is requested, the entity is kept in
     * savedAltJson and scaled by 1/ratio. Once a snapshot exists for the requested mode, that
     * snapshot is laid out through resetData instead and the content of te is not used.
     */
    public void initTechoMode(TemplateEntity te , TechoState techoState,Boolean wideMode) {
        // A null template leaves the current page and its views untouched.
        if (te == null) {
            return;
        }
        this.wideMode = wideMode;
        try {
            // Allowing special floating point values lets NaN or infinite coordinates survive the
            // round trip instead of making Gson throw while serializing.
            Gson gson = new GsonBuilder()
                    .setPrettyPrinting()
                    .serializeSpecialFloatingPointValues()
                    .create();

            // Converts by writing the TemplateEntity as JSON and reading it back as a TechoEntity,
            // so fields are matched by JSON name; names the target lacks are ignored and fields
            // the source lacks keep their defaults.
            String teSt = gson.toJson(te,TemplateEntity.class);
            TechoEntity techoEntity  = gson.fromJson(teSt, TechoEntity.class);
            List<TechoEditorEntity> bgView = techoEntity.getBgView();
            List<TechoEditorEntity> contentView = techoEntity.getContentView();
            Log.e("PhotoEditorView", "initTechoMode: 来做非空数据"+teSt);
            // A snapshot for the requested mode wins: the views are cleared and the stored JSON is
            // laid out again at scale 1.
            if (wideMode && savedJson != null){
                removeAllViews();
                this.resetData(savedJson,techoState);
                return;
            }else if (!wideMode && savedAltJson != null){
                removeAllViews();
                this.resetData(savedAltJson,techoState);
                return;
            }
            float ratio;
            if (!wideMode){
                // Before narrowing, the still-wide entity is stored once so a later wide request
                // can restore it unchanged.
                if (savedJson == null){
                    savedJson= gson.toJson(techoEntity,TechoEntity.class);
                }
                int margin = DensityUtils.dp2px(getContext(), 60);
                int screenWidth = DensityUtils.getScreenWidth(getContext());
                // The scale makes the page width (screenWidth − 2·margin) × 636.4 / screenWidth;
                // with a 1600 px screen and 60 dp = 120 px that is 1360 × 0.39775 ≈ 541 px, so a
                // page 636.4 wide gets ratio 0.85.
                ratio = (screenWidth - 2 * margin) * (layoutFactor * 1200 / screenWidth * 0.6166667f) / techoEntity.getWidth();
                this.ratio = ratio;
            }else {
                // The narrow entity is stored once before being widened, for later narrow
                // requests.
                if (savedAltJson == null){
                    savedAltJson= gson.toJson(techoEntity,TechoEntity.class);
                }
                // Undoes the last narrow scale; while ratio is still its initial 1, the page keeps
                // its size.
                ratio = 1 /this.ratio;
            }
            // needFormat true takes positions as plain centers: centers and sizes are scaled and
            // start points recomputed, with no 10-unit offset, no color conversion and no file
            // copying.
            formatEditorList(bgView,  ratio, false, true, false);
            formatEditorList(contentView, ratio, false, true, false);
            techoEntity.setWidth(techoEntity.getWidth() * ratio);
            techoEntity.setHeight(techoEntity.getHeight() * ratio);
            // The old views are cleared in both modes, because initTechoView adds a fresh set.
            removeAllViews();
            this.techoEntity = techoEntity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.techoState = techoState;
        initTechoView();
    }


    /**
     * Lays out a stored snapshot as it is: scale 1 keeps every size, but formatEditorList still
     * recomputes each start point from center, size and scale. It parses with a plain Gson,
     * without the PointF and SizeF adapters of the file-loading path.
     */
    private void resetData(String data,TechoState techoState) {
        Gson gson = new Gson();
        TechoEntity techoEntity = gson.fromJson(data, TechoEntity.class);
        List<TechoEditorEntity> bgView = techoEntity.getBgView();
        List<TechoEditorEntity> contentView = techoEntity.getContentView();
        formatEditorList(bgView, 1, false, true, false);
        formatEditorList(contentView, 1, false, true, false);
        techoEntity.setWidth(techoEntity.getWidth() * 1);
        techoEntity.setHeight(techoEntity.getHeight() * 1);
        this.techoState = techoState;
        this.techoEntity = techoEntity;
        initTechoView();
    }
    /**
     * Wide-layout snapshot, written the first time narrow mode is entered and restored on later
     * wide requests; adaptWidthHeight also skips resizing while the snapshot for the current mode
     * exists.
     */
    private String savedJson;
    /**
     * Narrow-layout snapshot, written the first time wide mode is entered and restored on later
     * narrow requests.
     */
    private String savedAltJson;
    /**
     * Loads a stored page by name and builds its views with a fresh TechoState. A blank name, a
     * null parse or any thrown exception reports false to onChangeListener; on success
     * checkActType reports whether the page animates. isCustom makes formatEditorList copy custom
     * image files to new names.
     */
    public void initTechoMode(String teNameWithType, boolean isCustom) {
        if (StringUtils.isTrimEmpty(teNameWithType)) {
            setChangeResult();
            return;
        }
        try {
            Gson gson = new GsonBuilder()
                    .setPrettyPrinting()
                    .registerTypeAdapter(PointF.class, new PointFDeserializer())
                    .registerTypeAdapter(SizeF.class, new SizeFDeserializer())
                    .serializeSpecialFloatingPointValues()
                    .create();
            String json = TechoFileUtil.getTechoJson(getContext(), teNameWithType);

            // User pages, whose name contains techo_user_, and the temp cache are always rescaled;
            // they get old-format color conversion only when the entity is marked as backup.
            boolean isCustomFile = teNameWithType.contains("techo_user_");
            boolean isTemp = StringUtils.equals(teNameWithType, "techo_temp_cache");
            // Ends true only for other files whose JSON has centerX and centerY but neither startX
            // nor startY; that selects rescaling plus rgba-to-argb color conversion.
            boolean isNeedFormat = !isCustomFile && !isTemp;
            if (isNeedFormat && json.contains("centerX")
                    && json.contains("centerY") && !json.contains("startX") && !json.contains("startY")) {
                isNeedFormat = true;
            } else {
                isNeedFormat = false;
            }

            boolean isNeedFormat6;
            // Plain substring tests on the raw text, so they match only keys written with this
            // exact quoting and one space after the colon. A true result takes element centers as
            // stored, while false makes formatEditorList subtract a 10 × ratio offset from them.
            if (json.contains("\"version\": \"1.0.0\"")
                    || (json.contains("\"bgView\": \"")
                    && !json.contains("\"contentView\": \"") && !json.contains("\"type\":"))
                    || (json.contains("\"contentView\": \"")
                    && json.contains("\"type\": \""))) {
                isNeedFormat6 = true;
            } else {
                isNeedFormat6 = false;
            }
            // Files needing scaling are parsed, normalized and scaled; any other file keeps its
            // stored coordinates, and only guka pages on large portrait windows are widened by
            // changeWidthHeight.
            if (isCustomFile || isTemp || isNeedFormat) {
                TechoEntity tempTechoEntity = gson.fromJson(json, TechoEntity.class);
                // Gson returns null for empty input; that is reported as no change and the method
                // returns before any views are built.
                if (tempTechoEntity == null) {
                    setChangeResult();
                    return;
                }
                List<TechoEditorEntity> bgViewData = tempTechoEntity.getBgView();
                List<TechoEditorEntity> contentViewData = tempTechoEntity.getContentView();
                Log.e("PhotoEditorView", "initTechoMode: "+json);
                // Default scale maps the page onto a width of 375, so a page 750 wide gets 0.5;
                // AdaptRatio may replace it for large portrait windows or a defined outWidth.
                float ratio = 375.0f / tempTechoEntity.getWidth();
                String bgName = tempTechoEntity.getBgName();
                float newRatio = AdaptRatio(ratio, tempTechoEntity);
                // A backup page is always treated as old format, so its colors are converted even
                // when it is a user or temp file.
                if (tempTechoEntity.isBackup()) {
                    isNeedFormat = true;
                }
                formatEditorList(bgViewData, newRatio, isNeedFormat, isNeedFormat6, isCustom);
                formatEditorList(contentViewData, newRatio, isNeedFormat, isNeedFormat6, isCustom);
                tempTechoEntity.setWidth(tempTechoEntity.getWidth() * newRatio);
                tempTechoEntity.setHeight(tempTechoEntity.getHeight() * newRatio);

                // The background name is converted only when it is a color, since initTechoView
                // may also use it as an image name.
                if (isNeedFormat
                        && TextHelper.isColor(bgName)) {
                    tempTechoEntity.setBgName(ColorUtils.rgbaHexToArgbHex(bgName));
                }
                techoEntity = tempTechoEntity;
            } else {
                // No rescaling here: element coordinates are used exactly as stored.
                techoEntity = gson.fromJson(json, TechoEntity.class);
                changeWidthHeight();
            }
            checkActType();// 检查 模板内所有组件的动画以及入场动画  是否有动画有效
        } catch (Exception e) {
            e.printStackTrace();
            setChangeResult();

        }
        // Each load by name gets a new TechoState, unlike the template path, which takes one from
        // the caller.
        techoState = new TechoState(getContext());
        initTechoView();
    }

    /**
     * 适配屏幕宽高比例
     * @param ratio ratio
     * @param tempTechoEntity  tempTechoEntity
     * @return float
     */
    private float AdaptRatio(float ratio, TechoEntity tempTechoEntity) {
        // Only a context that is itself a FragmentActivity is adapted; for any other context the
        // incoming ratio is returned unchanged.
        Context mContext = getContext();
        if (mContext instanceof FragmentActivity) {
            boolean isFoldPad = ScreenAdapter.isLargePortWindow(ViewUtils.unwrap(getContext()));
            WrapOutWidth wrapOutWidth = getOutWidth();
            // On large portrait windows the branches are tried in order: a defined outWidth fixes
            // the page width for guka and portrait pages, a portrait page without one uses the
            // wide/narrow width formula, and anything else fills the screen width.
            if (isFoldPad) {
                float width = tempTechoEntity.getWidth();
                float height = tempTechoEntity.getHeight();
                if (!tempTechoEntity.isGuka() && height > width && wrapOutWidth != null && wrapOutWidth.isOutDefine()) {
                    ratio = wrapOutWidth.getOutWidth() / width;
                } else if (tempTechoEntity.isGuka() && wrapOutWidth != null && wrapOutWidth.isOutDefine() ) {
                    ratio = wrapOutWidth.getOutWidth() / width;
                } else if (!tempTechoEntity.isGuka() && height > width ){
                    int margin = DensityUtils.dp2px(getContext(), 60);
                    int screenWidth = DensityUtils.getScreenWidth(getContext());
                    // Same width formula as the narrow switch, with the margin subtracted only in
                    // narrow mode; in wide mode it gives 636.4 / width, so a page 375 wide gets
                    // about 1.697. It is kept in this.ratio so a later wide switch can invert it.
                    ratio = (screenWidth - (wideMode?0:(2*margin))) * (layoutFactor * 1200 / screenWidth * 0.6166667f) / width;

                    this.ratio = ratio;
                }else {
                    // A 1600 px screen and a landscape page 375 wide give about 4.267.
                    ratio = ScreenAdapter.getScreenWidth((FragmentActivity) mContext) / tempTechoEntity.getWidth();
                }
            } else {
                // Elsewhere only a defined outWidth changes the ratio; the two conditions differ
                // on isGuka, so at most one applies.
                float width = tempTechoEntity.getWidth();
                float height = tempTechoEntity.getHeight();
                if (!tempTechoEntity.isGuka() && height > width && wrapOutWidth != null && wrapOutWidth.isOutDefine()) {
                    ratio = wrapOutWidth.getOutWidth() / width;
                }
                if (tempTechoEntity.isGuka() && wrapOutWidth != null && wrapOutWidth.isOutDefine()) {
                    ratio = wrapOutWidth.getOutWidth() / width;
                }
            }
        }
        return ratio;
    }

    /**
     * Only one case changes the page size: a portrait non-guka page on a large portrait window
     * with no defined outWidth and no snapshot for the current mode. The new size is written into
     * techoEntity as well. Every other case returns the entity's current size, since the outWidth
     * branches set each size to itself.
     */
    private ViewSize adaptWidthHeight() {
        ViewSize viewSize = new ViewSize();
        Context mContext = getContext();
        float width = viewSize.getWidth();
        float height = viewSize.getHeight();
        boolean isGuka = techoEntity.isGuka();
        getWidth();
        if (mContext instanceof FragmentActivity) {
            boolean isFoldPad = ScreenAdapter.isLargePortWindow((FragmentActivity) getContext());
            if (isFoldPad) {
                WrapOutWidth wrapOutWidth = getOutWidth();
                if (!isGuka && width < height && wrapOutWidth != null && wrapOutWidth.isOutDefine()) {
                    techoEntity.setHeight(techoEntity.getHeight());
                    viewSize.setHeight(techoEntity.getHeight());
                    techoEntity.setWidth(techoEntity.getWidth());
                    viewSize.setWidth(techoEntity.getWidth());
                } else if (isGuka && wrapOutWidth != null && wrapOutWidth.isOutDefine()) {
                    techoEntity.setHeight(techoEntity.getHeight());
                    viewSize.setHeight(techoEntity.getHeight());
                    techoEntity.setWidth(techoEntity.getWidth());
                    viewSize.setWidth(techoEntity.getWidth());
                } else if (!isGuka && width < height){
                    ScreenAdapter.screenWidth();
                    ScreenAdapter.screenHeight();
                    int margin = DensityUtils.dp2px(getContext(), 60);
                    int screenWidth = DensityUtils.getScreenWidth(getContext());
                    // In wide mode newWidth ≈ 636.4 px and newHeight ≈ 636.4 / 0.5630631 ≈ 1130.2
                    // px, whatever the stored size; only the page size is set, and elements are
                    // not rescaled here.
                    float newWidth = (screenWidth - (wideMode?0:(2*margin))) * (layoutFactor * 1200 / screenWidth * 0.6166667f);
                    float newHeight = newWidth / 0.5630631f;
                    // While the current mode's snapshot exists the stored size is kept, so pages
                    // already scaled or restored are not resized again.
                    if (wideMode && savedJson != null){
                        return viewSize;
                    } else if (!wideMode && savedAltJson != null){
                        return viewSize;
                    }
                    techoEntity.setHeight(newHeight);
                    viewSize.setHeight(newHeight);
                    techoEntity.setWidth(newWidth);
                    viewSize.setWidth(newWidth);
                }
            } else {
                WrapOutWidth wrapOutWidth = getOutWidth();
                if (isGuka && wrapOutWidth != null && wrapOutWidth.isOutDefine()) {
                    techoEntity.setHeight(techoEntity.getHeight());
                    viewSize.setHeight(techoEntity.getHeight());
                    techoEntity.setWidth(techoEntity.getWidth());
                    viewSize.setWidth(techoEntity.getWidth());
                }
            }
        }
        return viewSize;
    }

    /**
     * Widens only guka pages on large portrait windows to the full screen width while keeping
     * their aspect ratio: 375×500 on a 1600 px screen becomes 1600×≈2133.3. Element positions are
     * not touched.
     */
    private void changeWidthHeight() {
        FragmentActivity fragmentActivity = ViewUtils.unwrap(getContext());
        if (fragmentActivity != null) {
            int screenWidthf = ScreenAdapter.getScreenWidth(fragmentActivity);
            boolean iSFoldPad = ScreenAdapter.isLargePortWindow(fragmentActivity);
            if (iSFoldPad && techoEntity.isGuka()) {
                float width = techoEntity.getWidth();
                float height = techoEntity.getHeight();
                height = height / width;
                width = screenWidthf;
                techoEntity.setWidth(width);
                height = width * height;
                techoEntity.setHeight(height);
            }
        }
    }

    /**
     * Reports true when the page has a non-zero effectsId or any content element has a non-zero
     * actType; nothing is reported when no listener is set.
     */
    private void checkActType() {
        int effectsId = techoEntity.getEffectsId();
        boolean hasActType = false;
        List<TechoEditorEntity> contentView = techoEntity.getContentView();
        for (TechoEditorEntity tee : contentView) {
            if (tee.getActType() != 0) {
                hasActType = true;
            }
        }
        if (onChangeListener != null) {
            onChangeListener.onChange(hasActType || (effectsId != 0));
        }
    }


    /**
     * Reports no animation for blank names, null parses and exceptions thrown while loading.
     */
    private void setChangeResult() {
        if (onChangeListener != null) {
            onChangeListener.onChange(false);
        }
    }

    /**
     * Scans every item of every package except the one with id -111 and returns a new
     * AnimationEffects built from the first item whose id matches; returns null when the id is not
     * positive or nothing matches.
     */
    private AnimationEffects getEffects(int effectsId) {
        if (effectsId <= 0) {
            return null;
        }
        List<HttpResourceEntity.GeneralPkgEntity> animationEffectsPackages = AnimationEffectsPackages.getList();
        AnimationEffects effects = null;
        for (HttpResourceEntity.GeneralPkgEntity pe : animationEffectsPackages) {
            if (pe.getId() == -111) {
                continue;
            }
            List<HttpResourceEntity.GeneralItemEntity> list = pe.getList();
            for (HttpResourceEntity.GeneralItemEntity ie : list) {
                int itemId = ie.getId();
                if (itemId == effectsId) {
                    effects = new AnimationEffects();
                    effects.setId(itemId);
                    effects.setEffects(ie.getEffects());
                    effects.setImages(ie.getImages());
                    return effects;
                }
            }
        }
        return effects;
    }

    /**
     * Rescales each element in place by ratio and derives its top-left start point from its
     * center. isOldFormat converts tint, text and word-art colors from rgba to argb hex;
     * needFormat false subtracts 10 × ratio from both center coordinates; isTemplate copies custom
     * image files to fresh names. A null list is ignored.
     */
    public void formatEditorList(List<TechoEditorEntity> data, float ratio, boolean isOldFormat, boolean needFormat, boolean isTemplate) {
        if (data == null) {
            return;
        }
        // Adding i cumulatively gives t, t+1, t+3, t+6 for indexes 0 to 3, so within one call each
        // element gets a distinct suffix.
        long time = System.currentTimeMillis();

        for (int i = 0; i < data.size(); i++) {
            TechoEditorEntity tee = data.get(i);
            TechoTextInfoEntity textInfo = tee.getTextInfo();
            TechoWordArtEntity wordArt = tee.getWordArt();
            time = time + i; // 让同时间的不同背景具有各不相同的名字
            float scale = tee.getScale();
            float centerX = tee.getCenterX() * ratio;
            float centerY = tee.getCenterY() * ratio;
            float width = tee.getWidth() * ratio;
            float height = tee.getHeight() * ratio;
            String tint = tee.getTint();
            if (!needFormat) {
                // 说明此cetnerX,centerY已格式化
                float offset = 10.0f * ratio;
                centerX = centerX - offset;
                centerY = centerY - offset;
            }
            // With needFormat, center 200, width 100, scale 1.5 and ratio 0.5 give center 100,
            // width 50 and startX = 100 − 50 × 1.5 / 2 = 62.5. The scale is kept as it is, so only
            // width and height carry the ratio.
            tee.setStartX(centerX - width * scale / 2);
            tee.setStartY(centerY - height * scale / 2);
            tee.setWidth(width);
            tee.setHeight(height);
            tee.setScale(scale);
            // Blank tints are left as they are.
            if (isOldFormat && !StringUtils.isTrimEmpty(tint)) {
                tee.setTint(ColorUtils.rgbaHexToArgbHex(tint));
            }

            // The four prefixes differ at their start, so at most one copy runs per element; the
            // image name changes only when the copy succeeds, otherwise the old name stays.
            if (isTemplate) {
                String img = tee.getImage();
                // 处理自定义背景并保存
                if (img != null && img.indexOf("techo_bg_custom_") == 0) {
                    String oldFilePath = TechoFileUtil.getCustomTechoBgFilePath(getContext(), img);
                    String newName = "techo_bg_custom_" + time;
                    String newFilePath = TechoFileUtil.getCustomTechoBgFilePath(getContext(), newName);
                    if (TechoFileUtil.copy(oldFilePath, newFilePath)) {
                        tee.setImage(newName);
                    }
                }

                //处理自定义图片并保存
                if (img != null && img.indexOf("custom/") == 0) {
                    // Files under custom/ are read by absolute path and copied under a
                    // techo_custom_ name, unlike the other three cases, which keep their own
                    // prefix.
                    String oldFilePath = TechoFileUtil.getAbsolutePath(getContext(), img);
                    String newName = "techo_custom_" + time;
                    String newFilePath = TechoFileUtil.getCustomFilePath(getContext(), newName);
                    if (TechoFileUtil.copy(oldFilePath, newFilePath)) {
                        tee.setImage(newName);
                    }
                }

                //处理自定义图片并保存
                if (img != null && img.indexOf("techo_image_custom_") == 0) {
                    String oldFilePath = TechoFileUtil.getCustomImageFilePath(getContext(), img);
                    String newName = "techo_image_custom_" + time;
                    String newFilePath = TechoFileUtil.getCustomImageFilePath(getContext(), newName);
                    if (TechoFileUtil.copy(oldFilePath, newFilePath)) {
                        tee.setImage(newName);
                    }
                }

                //处理自定义表情并保存
                if (img != null && img.indexOf("sticker_custom_") == 0) {
                    String oldFilePath = TechoFileUtil.getCustomStickerFilePath(getContext(), img);
                    String newName = "sticker_custom_" + time;
                    String newFilePath = TechoFileUtil.getCustomStickerFilePath(getContext(), newName);
                    if (TechoFileUtil.copy(oldFilePath, newFilePath)) {
                        tee.setImage(newName);
                    }
                }
            }

            if (textInfo != null) {
                // Font size is rounded to a whole number after scaling, so 15 × 0.5 = 7.5 becomes
                // 8; spacing, stroke and shadow widths stay fractional.
                float fontSize = Math.round(textInfo.getFontSize() * ratio);
                float lineSpacing = textInfo.getLineSpacing() * ratio;
                float wordSpacing = textInfo.getWordSpacing() * ratio;
                float strokeWidth = textInfo.getStrokeWidth() * ratio;
                float shadowWidth = textInfo.getShadowWidth() * ratio;
                String shadowColor = textInfo.getShadowColor();
                String fontColor = textInfo.getFontColor();
                String strokeColor = textInfo.getStrokeColor();
                String text = textInfo.getText();

                List<TechoTodoEntity> todo = textInfo.getTodo();
                textInfo.setFontSize(fontSize);
                textInfo.setLineSpacing(lineSpacing);
                textInfo.setWordSpacing(wordSpacing);
                textInfo.setStrokeWidth(strokeWidth);
                textInfo.setShadowWidth(shadowWidth);
                if (todo != null && todo.size() > 0) {
                    // 处理文字待办
                    String sequencedText = TextHelper.seqTodoText(text, todo);
                    textInfo.setText(sequencedText);
                }
                if (isOldFormat) {
                    textInfo.setShadowColor(ColorUtils.rgbaHexToArgbHex(shadowColor));
                    textInfo.setFontColor(ColorUtils.rgbaHexToArgbHex(fontColor));
                    textInfo.setStrokeColor(ColorUtils.rgbaHexToArgbHex(strokeColor));
                }
            }

            if (wordArt != null) {
                String wordArtColor = wordArt.getColor();
                String wordArtStrokeColor = wordArt.getStrokeColor();
                String wordArtShadowColor = wordArt.getShadowColor();
                List<TechoWordArtEntity.WordAttribute> wordArtList = wordArt.getDataEx();
                // Each entry of dataEx gets the same color conversion as the word art itself.
                if (isOldFormat) {
                    wordArt.setColor(ColorUtils.rgbaHexToArgbHex(wordArtColor));
                    wordArt.setStrokeColor(ColorUtils.rgbaHexToArgbHex(wordArtStrokeColor));
                    wordArt.setShadowColor(ColorUtils.rgbaHexToArgbHex(wordArtShadowColor));
                    if (wordArtList != null) {
                        for (TechoWordArtEntity.WordAttribute item : wordArtList) {
                            String itemColor = item.getColor();
                            String itemStrokeColor = item.getStrokeColor();
                            item.setColor(ColorUtils.rgbaHexToArgbHex(itemColor));
                            item.setStrokeColor(ColorUtils.rgbaHexToArgbHex(itemStrokeColor));
                        }
                    }
                }
            }

            tee.setTextInfo(textInfo);
            tee.setWordArt(wordArt);
        }
    }

    /**
     * Adds the page layers on top of any existing children, so a rebuild needs removeAllViews
     * first. Add order is drawing order: backgrounds, stickers, separators, then effects. A null
     * techoEntity adds nothing.
     */
    public void initTechoView() {
        if (techoEntity == null) {
            return;
        }
        int pageCount = techoEntity.getPageCount();
        // Called before the sizes are read because it may overwrite the entity's width and height.
        ViewSize viewSize = adaptWidthHeight();
        float width = viewSize.getWidth();
        float height = viewSize.getHeight();
        boolean isGuka = techoEntity.isGuka();
        String bgName = techoEntity.getBgName();
        List<TechoEditorEntity> bgView = techoEntity.getBgView();
        List<TechoEditorEntity> contentView = techoEntity.getContentView();
        List<List<String>> combinationIds = techoEntity.getCombinationIds();

        // One params object, full width and content height, is shared by every layer added below.
        RelativeLayout.LayoutParams rlParams = setupTechoBg();
        if (!isGuka) {
            techoBgView = new TechoBgView(getContext());
            // Landscape when width exceeds height; a zero height counts as portrait and is never
            // divided by.
            techoBgView.setLandscape(height != 0 && ((width / height) > 1));
            techoBgView.update(pageCount, bgName, height);// 多页背景
            techoBgView.setId(1);
            // Keeps the entity in step with background edits; a page count change also resizes the
            // effects layer, using the height captured when the page was built.
            techoBgView.setOnTechoBgChangeListener(new TechoBgView.OnTechoBgChangeListener() {
                @Override
                public void bgName(String bgName) {
                    if (getTechoEntity(PhotoEditorView.this) != null) {
                        getTechoEntity(PhotoEditorView.this).setBgName(bgName);
                    }
                }

                @Override
                public void pageCount(int pageCount) {
                    if (getTechoEntity(PhotoEditorView.this) != null) {
                        getTechoEntity(PhotoEditorView.this).setPageCount(pageCount);
                    }
                    getTechoEffectsViewOf(PhotoEditorView.this).update(pageCount, height);
                }
            });
            addView(techoBgView, rlParams);

            techoCustomBgView = new TechoCustomBgView(getContext());
            techoCustomBgView.update(bgView, pageCount, height);
            techoCustomBgView.setId(2);
            addView(techoCustomBgView, rlParams);
        } else {
            TechoEditorEntity bg = null;
            if (bgView != null && bgView.size() > 0) {
                bg = bgView.get(0);// 孤卡背景只需取出第一个即可
            }
            // Without a background element, a non-blank bgName becomes a synthetic image element.
            if (bg == null && !StringUtils.isTrimEmpty(bgName)) {
                bg = new TechoEditorEntity();
                bg.setImage(bgName);
            }
            techoGukaBgView = new TechoGukaBgView(getContext());
            techoGukaBgView.update(bg, height);// 孤卡背景
            techoGukaBgView.setId(7);
            addView(techoGukaBgView, rlParams);
        }

        stickerView = new StickerView(getContext());
        // The lock value comes from setTechoLockJson and is read only here.
        stickerView.setLockJsoned(techoLocked);
        // height / width passes the page aspect, e.g. 1130.2 / 636.4 ≈ 1.776.
        stickerView.update(contentView, height / width, combinationIds);
        stickerView.setId(3);
        // Read-only pages lock the stickers; the backgrounds and effects are built the same way.
        if (readOnly) {
            stickerView.setLocked(true);
        }
        addView(stickerView, rlParams);

        if (!isGuka) {
            techoSeparatorView = new TechoSeparatorView(getContext());
            techoSeparatorView.update(pageCount, height);// 设置滑动分割线
            techoSeparatorView.setId(4);
            if (readOnly) {
                // INVISIBLE hides the separators while keeping their space in the layout.
                techoSeparatorView.setVisibility(View.INVISIBLE);
            }
            addView(techoSeparatorView, rlParams);
        }
        // Added last, so it draws over every other layer.
        techoEffectsView = new TechoEffectsView(getContext());
        techoEffectsView.update(pageCount, height);
        techoEffectsView.setFocusable(false);
        techoEffectsView.setClickable(false);
        addView(techoEffectsView, rlParams);
        // Stored for getEffects() and attached as a tag on the animation view; null when the page
        // has no effect.
        effects = getEffects(techoEntity.getEffectsId());
        techoEffectsView.getmAnimationEffectView().setTag(R.id.effects_tag, effects);
    }

    private FilterImageView sourceImageView;
    private ImageFilterView imageFilterView;
    private DrawingView drawingView;
    /**
     * Read by setupImageSource: true sizes the source image to its content instead of filling the
     * parent.
     */
    private boolean clipSourceImage;

    private BrushDrawingState viewState;

    private TechoBgView techoBgView;
    private TechoCustomBgView techoCustomBgView;
    private TechoGukaBgView techoGukaBgView;
    private TechoSeparatorView techoSeparatorView;
    private TechoEffectsView techoEffectsView;
    private StickerView stickerView;
    private AnimationEffects effects;

    /**
     * Page currently shown; replaced on each load, and changed in place by the background listener
     * and by adaptWidthHeight.
     */
    private TechoEntity techoEntity;

    /**
     * Comes from the caller in the template path and is new on each load by name.
     */
    private TechoState techoState;

    public StickerView getTechoStickerView() {
        return stickerView;
    }

    public TechoGukaBgView getTechoGukaBgView() {
        return techoGukaBgView;
    }

    public TechoCustomBgView getTechoCustomBgView() {
        return techoCustomBgView;
    }

    public TechoBgView getTechoBgView() {
        return techoBgView;
    }

    public TechoSeparatorView getTechoSeparatorView() {
        return techoSeparatorView;
    }

    /**
     * Returns the live entity, so later background edits show up in it; null until a page is
     * loaded.
     */
    public TechoEntity getTecho() {
        return techoEntity;
    }

    public TechoState getTechoState() {
        return techoState;
    }

    public AnimationEffects getEffects() {
        return effects;
    }

    /**
     * Only true is forwarded; false leaves the sticker view's setting unchanged.
     */
    public void setSelectStickerDynamic(boolean state) {
        if (state) {
            if (stickerView != null) {
                stickerView.setSelectStickerDynamic(state);
            }
        }
    }

    // setStickerCanPlay
    public void setCanPlay(boolean state) {
        if (stickerView != null) {
            stickerView.setStickerCanPlay(state);
        }
    }

    /**
     * Only read when initTechoView creates the sticker view, so call it before initTechoMode.
     */
    public void setTechoLockJson(boolean state) {
        this.techoLocked = state;
    }

    @SuppressLint("Recycle")
    private RelativeLayout.LayoutParams setupTechoBg() {
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return rlParams;
    }

    @SuppressLint("Recycle")
    private RelativeLayout.LayoutParams setupTechoEffects(int techoHeight) {
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                techoHeight);
        return rlParams;
    }

    /**
     * Builds the brush layers in drawing order: the source image, then a hidden filter overlay and
     * a hidden drawing layer aligned to the source. Whenever the source bitmap changes, the
     * overlay is reset to no filter and given the new bitmap.
     */
    private void initBrushMode(@Nullable AttributeSet attrs) {
        sourceImageView = new FilterImageView(getContext());

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PhotoEditorView);

            Drawable imgSrcDrawable = a.getDrawable(R.styleable.PhotoEditorView_photo_src);
            if (imgSrcDrawable != null) {
                sourceImageView.setImageDrawable(imgSrcDrawable);
            }

            a.recycle();
        }

        RelativeLayout.LayoutParams params = setupImageSource();
        sourceImageView.setOnImageChangedListener(sourceBitmap -> {
            imageFilterView.setFilterEffect(PhotoFilter.NONE);
            imageFilterView.setSourceBitmap(sourceBitmap);
            Log.d(PhotoEditorView.class.getSimpleName(), "onBitmapLoaded() called with: sourceBitmap = [" + sourceBitmap + "]");
        });

        addView(sourceImageView, params);

        imageFilterView = new ImageFilterView(getContext());
        params = setupFilterView();

        drawingView = new DrawingView(getContext());
        RelativeLayout.LayoutParams brushParams = setupDrawingView();

        addView(imageFilterView, params);
        addView(drawingView, brushParams);
    }

    /**
     * Also sets the source view's id, padding and bounds adjustment, so calling it again from
     * setClipSourceImage reapplies them; the alignment rules of the other two layers depend on
     * this id.
     */
    @SuppressLint("Recycle")
    private RelativeLayout.LayoutParams setupImageSource() {
        int mappedPadding = DensityUtils.dp2px(getContext(), 8);
        sourceImageView.setId(5);
        sourceImageView.setAdjustViewBounds(true);
        sourceImageView.setPadding(mappedPadding, mappedPadding, mappedPadding, mappedPadding);
        int size = clipSourceImage ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;

        LayoutParams imgSrcParam = new LayoutParams(
                size,
                size);
        imgSrcParam.addRule(CENTER_IN_PARENT, TRUE);
        return imgSrcParam;
    }

    /**
     * Starts hidden until setFilterEffect shows it; its height follows the source image through
     * the top and bottom alignment rules.
     */
    private RelativeLayout.LayoutParams setupFilterView() {
        imageFilterView.setVisibility(GONE);
        imageFilterView.setId(7);

        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        params.addRule(CENTER_IN_PARENT, TRUE);
        params.addRule(RelativeLayout.ALIGN_TOP, sourceImageView.getId());
        params.addRule(RelativeLayout.ALIGN_BOTTOM, sourceImageView.getId());
        return params;
    }

    /**
     * Aligned on all four sides to the source image so strokes cover exactly the picture area;
     * starts hidden.
     */
    private RelativeLayout.LayoutParams setupDrawingView() {
        drawingView.setVisibility(GONE);
        drawingView.setId(6);

        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        params.addRule(CENTER_IN_PARENT, TRUE);
        params.addRule(RelativeLayout.ALIGN_TOP, sourceImageView.getId());
        params.addRule(RelativeLayout.ALIGN_BOTTOM, sourceImageView.getId());
        params.addRule(RelativeLayout.ALIGN_LEFT, sourceImageView.getId());
        params.addRule(RelativeLayout.ALIGN_RIGHT, sourceImageView.getId());
        return params;
    }
    /**
     * A null matrix makes dispatchDraw draw the children with an identity transform.
     */
    void clearMatrix() {
        matrix = null;
        invalidate();
    }

    /**
     * Shows the overlay and gives it the source's current bitmap on every call, so each filter is
     * applied to the source as it is, not to the overlay's previous result; captureBitmap is what
     * writes a result back into the source.
     */
    void setFilterEffect(PhotoFilter filterType) {
        imageFilterView.setVisibility(View.VISIBLE);
        imageFilterView.setSourceBitmap(sourceImageView.getBitmap());
        imageFilterView.setFilterEffect(filterType);
    }

    void setFilterEffect(CustomEffect filter) {
        imageFilterView.setVisibility(View.VISIBLE);
        imageFilterView.setSourceBitmap(sourceImageView.getBitmap());
        imageFilterView.setCustomEffect(filter);
    }

    /**
     * Stored even before brush layers exist; once the source view exists, its layout params are
     * rebuilt at once.
     */
    void setClipSourceImage(boolean clipSourceImage) {
        this.clipSourceImage = clipSourceImage;
        if(sourceImageView==null){
            return;
        }
        LayoutParams params = setupImageSource();
        sourceImageView.setLayoutParams(params);
    }

    public DrawingView getDrawingView() {
        return drawingView;
    }

    public BrushDrawingState getViewState() {
        return viewState;
    }

    public ImageView getSource() {
        return sourceImageView;
    }

    public TechoEffectsView getmTechoEffectsView() {
        return techoEffectsView;
    }

    /**
     * Receives true when a loaded page has animation and false otherwise, including when loading
     * fails.
     */
    private EmojiContourBindings.ChangeListener onChangeListener;

    public void setOnChangeListener(EmojiContourBindings.ChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * Canvas.setMatrix replaces the current matrix rather than combining with it, and null resets
     * it to identity; save and restore keep the change to the children's drawing.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.setMatrix(matrix);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    /**
     * With the filter overlay visible, the filtered bitmap is written into the source image and
     * the overlay hidden before the callback fires, which commits the filter; otherwise the source
     * bitmap is returned as is. Failures from the overlay are passed straight through.
     */
    void captureBitmap(BitmapCallback callback) {
        if (imageFilterView.getVisibility() == VISIBLE) {
            imageFilterView.saveBitmap(new BitmapCallback() {
                @Override
                public void onBitmapReady(Bitmap saveBitmap) {
                    Log.e("PhotoEditorView", "saveFilter: " + saveBitmap);
                    getSourceImageView(PhotoEditorView.this).setImageBitmap(saveBitmap);
                    getImageFilterView(PhotoEditorView.this).setVisibility(GONE);
                    callback.onBitmapReady(saveBitmap);
                }

                @Override
                public void onFailure(Exception e) {
                    callback.onFailure(e);
                }
            });
        } else {
            callback.onBitmapReady(sourceImageView.getBitmap());
        }
    }

    public void setViewState(BrushDrawingState viewState) {
        this.viewState = viewState;
    }

    /**
     * These static accessors give the anonymous listeners access to private fields of the view
     * they belong to.
     */
    static FilterImageView getSourceImageView(PhotoEditorView photoEditorView) {
        return photoEditorView.sourceImageView;
    }

    static TechoEffectsView getTechoEffectsViewOf(PhotoEditorView photoEditorView) {
        return photoEditorView.techoEffectsView;
    }

    /**
     * invalidate makes the next draw use the new transform.
     */
    void setMatrix(Matrix matrix) {
        this.matrix = matrix;
        invalidate();
    }

    /**
     * Transform applied in dispatchDraw; null means none.
     */
    private Matrix matrix;

    static ImageFilterView getImageFilterView(PhotoEditorView editorView) {
        return editorView.imageFilterView;
    }

    static TechoEntity getTechoEntity(PhotoEditorView editorView) {
        return editorView.techoEntity;
    }
}
