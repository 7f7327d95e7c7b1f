/*
 * Places a chosen background image once per page inside a RelativeLayout, each copy a CENTER_CROP
 * view pushed down by a top margin equal to its entity's startY. The list of TechoEditorEntity
 * items is the model. update adopts a caller's list by reference and rebuilds the children from
 * it, setImage replaces it with fresh entities spaced imageHeight pixels apart, and update(int)
 * grows or shrinks it by a page delta before rebuilding. getTechoEditorList exports the model with
 * a computed center, and setBgViewAlpha changes entities and views together.
 */
package com.syronor.mood.view.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syronor.mood.entity.TechoEditorEntity;
import com.syronor.mood.entity.TemplateEditorEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.TechoFileUtil;

public class TechoCustomBgView extends RelativeLayout {


    /**
     * imageHeight is the pixel height of one page, derived from itemHeight in dp.
     */
    private int pageCount, imageHeight;
    private float itemHeight;
    /**
     * Entities in page order, each drawn as one child by addBgView.
     */
    private List bgViews = new ArrayList<>();
    private OnTechoCustomBgListener listener;

    public TechoCustomBgView(Context context) {
        super(context);
    }

    public TechoCustomBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TechoCustomBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void clear() {
        bgViews = new ArrayList<>();
        removeAllViews();
    }


    /**
     * Gson serializes the entities and reads them back as new TemplateEditorEntity objects in the
     * same order, so index i still pairs with entity i. centerY is startY plus half the scaled
     * height, e.g. startY 208, height 100 and scale 1 give 258.
     */
    public List<TemplateEditorEntity> getTechoEditorList() {
        Type listType = new TypeToken<ArrayList<TemplateEditorEntity>>() {
        }.getType();
        Gson gson = new Gson();
        String json = gson.toJson(bgViews);
        List<TemplateEditorEntity> editorEntities = gson.fromJson(json, listType);
        for (int i = 0; i < editorEntities.size(); i++) {
            TemplateEditorEntity entity = editorEntities.get(i);
            TechoEditorEntity bgEntity = (TechoEditorEntity) bgViews.get(i);
            if (entity != null && bgEntity != null) {
                float scale = bgEntity.getScale();
                entity.setCenterY(bgEntity.getStartY() + bgEntity.getHeight() * scale / 2);
            }
        }
        return editorEntities;
    }


    /**
     * Reports the first entity to the listener when one exists.
     */
    public void onItemClick() {
        if (listener != null && bgViews.size() > 0 && bgViews.get(0) != null) {
            listener.click((TechoEditorEntity) bgViews.get(0));
        }
    }

    /**
     * alpha is a 0-100 percentage, e.g. 40 becomes 0.4, applied to each entity and to the child
     * view at the same index.
     */
    public void setBgViewAlpha(int alpha) {
        float bgAlpha = alpha / 100f;
        for (int i = 0; i < bgViews.size(); i++) {
            TemplateEditorEntity entity = (TechoEditorEntity) bgViews.get(i);
            FilterImageView item = (FilterImageView) getChildAt(i);
            if (entity != null && item != null) {
                entity.setAlpha(bgAlpha);
                item.setAlpha(bgAlpha);
            }
        }
    }

    /**
     * Relies on update having set pageCount and imageHeight; with pageCount 0 the view stays
     * empty. Each startY advances by imageHeight pixels, e.g. 0, 104 and 208 for three pages.
     */
    public void setImage(final String bg) {
        clear();
        float startY = 0;
        for (int i = 0; i < pageCount; i++) {
            TechoEditorEntity entity = new TechoEditorEntity();
            entity.setImage(bg);
            entity.setStartY(startY);
            entity.setHeight(itemHeight);
            startY += imageHeight;
            bgViews.add(entity);
            addBgView(entity);
        }
    }


    /**
     * Keeps the given list object itself, so later changes made here show up in the caller's list.
     */
    public void update(List<TechoEditorEntity> bgViews, int pageCount, float itemHeight) {
        imageHeight = DensityUtils.dp2px(getContext(), (int) itemHeight);
        this.pageCount = pageCount;
        this.itemHeight = itemHeight;
        this.bgViews = bgViews == null ? new ArrayList<>() : bgViews;
        // Adds the remainder mod 4, e.g. 102 px becomes 104, the same page size formula
        // TechoBgView uses.
        imageHeight += imageHeight % 4;
        removeAllViews();

        for (int i = 0; i < this.bgViews.size(); i++) {
            addBgView((TechoEditorEntity) this.bgViews.get(i));
        }
    }


    public void update(List<TechoEditorEntity> bgViews) {
        update(bgViews, this.pageCount, this.itemHeight);
    }

    /**
     * pageCount here is a change, not a total, and results of 0 or less are ignored. Entities are
     * added or removed only when some already exist. New pages copy the last entity's image and
     * continue its startY (a last entity at 104 px gives 208), and surplus pages are removed from
     * the end.
     */
    public void update(int pageCount) {
        int total = this.pageCount + pageCount;
        if (total <= 0) {
            return;
        }
        this.pageCount = total;
        int bgSize = bgViews.size();
        int number = this.pageCount - bgSize;
        if (bgSize > 0) {
            TechoEditorEntity entity = (TechoEditorEntity) bgViews.get(bgSize - 1);
            if (number > 0 && entity != null) {
                float startY = entity.getStartY() + imageHeight;
                String bg = entity.getImage();
                for (int i = 0; i < number; i++) {
                    TechoEditorEntity bgEntity = new TechoEditorEntity();
                    bgEntity.setImage(bg);
                    bgEntity.setStartY(startY);
                    bgEntity.setHeight(itemHeight);
                    startY += imageHeight;
                    bgViews.add(bgEntity);
                }
            } else if (number < 0) {
                for (int i = 0; i < -number; i++) {
                    bgViews.remove(bgSize - i - 1);
                }
            }
        }
        update(bgViews, this.pageCount, itemHeight);
    }

    public List<TechoEditorEntity> getBgViews() {
        return this.bgViews;
    }

    public int getPageCount() {
        return pageCount;
    }

    private void addBgView(TechoEditorEntity entity) {
        if (entity == null) {
            return;
        }
        int startY = (int) entity.getStartY();
        // Entities starting at or past the end of the last page are not drawn; e.g. with 2 pages
        // of 104 px, a startY of 208 is skipped.
        if (startY >= pageCount * imageHeight) {
            return;
        }
        String bg = entity.getImage();
        float alpha = entity.getAlpha();
        RelativeLayout.LayoutParams bgLp = setupBgImage(startY);
        FilterImageView bgView = new FilterImageView(getContext());
        Bitmap bgBitmap = TechoFileUtil.getTechoBgBitmap(getContext(), bg);
        bgView.setImageBitmap(bgBitmap);
        bgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bgView.setAlpha(alpha);
        addView(bgView, bgLp);
    }


    @SuppressLint("Recycle")
    private RelativeLayout.LayoutParams setupBgImage(int startY) {
        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, imageHeight);
        params.setMargins(0, startY, 0, 0);
        return params;
    }

    public void setOnTechoCustomBgListener(OnTechoCustomBgListener onTechoCustomBgListener) {
        listener = onTechoCustomBgListener;
    }

    interface OnTechoCustomBgListener {
        void click(TechoEditorEntity bg);
    }

}
