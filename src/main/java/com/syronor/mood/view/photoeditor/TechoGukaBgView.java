/*
 * Shows one background for the whole canvas, either a solid color or a bitmap over white, kept in
 * a single TechoEditorEntity and its FilterImageView. update and setImage replace the entity and
 * rebuild the one child, with itemHeight converted to pixels as its height. setImage reuses the
 * itemHeight from the last update, so update must come first. getTechoEditorList exports the
 * entity, and setBgViewAlpha keeps entity and view alpha in step.
 */
package com.syronor.mood.view.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.syronor.mood.R;
import com.syronor.mood.entity.TechoEditorEntity;
import com.syronor.mood.entity.TemplateEditorEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;
import unnamed.TextHelper;

public class TechoGukaBgView extends RelativeLayout {


    private float itemHeight;
    /**
     * Model of the single background; it is non-null after clear, setImage or update.
     */
    private TechoEditorEntity bgEntity;
    private FilterImageView bgView;
    private OnTechoGukaBgListener listener;

    public TechoGukaBgView(Context context) {
        super(context);
    }

    public TechoGukaBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TechoGukaBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void clear() {
        bgEntity = new TechoEditorEntity();
        removeAllViews();
    }

    /**
     * Copies the entity into a TemplateEditorEntity through a Gson round trip and sets centerY to
     * half the scaled height, since the image starts at the top; e.g. height 100 and scale 1.5
     * give 75. Returns null, not an empty list, when there is no image.
     */
    public List<TemplateEditorEntity> getTechoEditorList() {
        List<TemplateEditorEntity> bgViews = new ArrayList<>();
        Gson gson = new Gson();
        TemplateEditorEntity editorEntity = gson.fromJson(gson.toJson(bgEntity), TemplateEditorEntity.class);
        if (editorEntity != null && bgEntity != null && !StringUtils.isTrimEmpty(bgEntity.getImage())) {
            float scale = bgEntity.getScale();
            editorEntity.setCenterY(bgEntity.getHeight() * scale / 2);
            bgViews.add(editorEntity);
            return bgViews;
        }
        return null;
    }


    public void onItemClick() {
        if (listener != null && bgEntity != null) {
            listener.click(bgEntity);
        }
    }

    /**
     * alpha is a percentage, e.g. 40 becomes 0.4; nothing happens before the first view is built.
     */
    public void setBgViewAlpha(int alpha) {
        if (bgEntity == null || bgView == null) {
            return;
        }
        float bgAlpha = alpha / 100f;
        bgEntity.setAlpha(bgAlpha);
        bgView.setAlpha(bgAlpha);
    }

    public void setImage(final String bg) {
        bgEntity = new TechoEditorEntity();
        bgEntity.setImage(bg);
        bgEntity.setHeight(itemHeight);
        removeAllViews();
        addBgView(bgEntity);
    }


    public void update(TechoEditorEntity bgEntity, float itemHeight) {
        this.itemHeight = itemHeight;
        // A null entity becomes an empty one, so later calls do not meet null.
        this.bgEntity = bgEntity == null ? new TechoEditorEntity() : bgEntity;
        removeAllViews();
        addBgView(this.bgEntity);
    }


    public void update(TechoEditorEntity bgEntity) {
        update(bgEntity, this.itemHeight);
    }

    public TechoEditorEntity getBgView() {
        return this.bgEntity;
    }

    private void addBgView(TechoEditorEntity entity) {
        if (entity == null) {
            return;
        }
        String bg = entity.getImage();
        float alpha = entity.getAlpha();
        RelativeLayout.LayoutParams bgLp = setupBgImage();
        bgView = new FilterImageView(getContext());
        // Color strings give a plain background with no bitmap; other values load a bitmap over a
        // white background, so transparent areas show white.
        if (TextHelper.isColor(bg)) {
            int colorValue = Color.parseColor(bg);
            bgView.setBackgroundColor(colorValue);
            bgView.setImageBitmap(null);
        } else {
            bgView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            Bitmap bgBitmap = TechoFileUtil.getTechoBgBitmap(getContext(), bg);
            bgView.setImageBitmap(bgBitmap);
        }
        bgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bgView.setAlpha(alpha);
        addView(bgView, bgLp);
    }


    @SuppressLint("Recycle")
    private RelativeLayout.LayoutParams setupBgImage() {
        int height = DensityUtils.dp2px(getContext(), (int) itemHeight);
        return new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
    }

    public void setOnTechoGukaBgListener(OnTechoGukaBgListener onTechoGukaBgListener) {
        listener = onTechoGukaBgListener;
    }

    interface OnTechoGukaBgListener {

        void click(TechoEditorEntity bg);
    }
}
