/*
 * Draws a word-art sticker: an optional background bitmap, text laid out with StaticLayout and
 * centred on an anchor point, an optional stroke outline, shadow and offset second copy of the
 * text, and foreground "prospect" drawables on top. Both constructors fix the base size and bounds
 * and then call setWordArt, which copies every setting from the config entity into the paint and
 * fields and ends with updateText to refit the font size. At draw time the sticker matrix (or the
 * animation matrix while running) is applied, then drawContent paints the layers and restores the
 * canvas that draw saved. The shared textPaint is switched to stroke for outline passes and reset
 * to fill afterwards, so fill layouts must be built before stroke layouts. getTechoEditorData
 * writes the current state back into a TemplateEditorEntity in dp units.
 */
package com.syronor.mood.view.photoeditor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Size;
import android.util.SizeF;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.Application;
import com.syronor.mood.R;
import com.syronor.mood.data.Typefaces;
import com.syronor.mood.data.WordArtPackages;
import com.syronor.mood.entity.TechoWordArtEntity;
import com.syronor.mood.entity.TemplateEditorEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.AnimFrame;
import unnamed.ColorUtils;
import unnamed.TextAlignUtils;
import unnamed.FontBlocklist;
import unnamed.TechoFileUtil;
import unnamed.BitmapUtils;

public class WordArtSticker extends Sticker {


    /**
     * Pairs one foreground drawable with the rect it is drawn into, in sticker-local pixels as
     * computed by setProspect.
     */
    class ProspectDrawable {

        private Drawable drawable;

        private Rect rect;

        public ProspectDrawable(Drawable drawable, Rect rect) {
            this.drawable = drawable;
            this.rect = rect;
        }

    }
    private final Context context;
    private final TextPaint textPaint;

    private String text = "";
    /**
     * Treated as radians: drawContent converts it with Math.toDegrees before rotating around the
     * anchor.
     */
    private float rotation;

    /**
     * Intrinsic size in pixels: an explicit Size wins, then the background bitmap size, then a
     * 300dp square. getWidth/getHeight return it, and the text box and bounds are scaled from it.
     */
    private int baseWidth = 0;
    private int baseHeight = 0;

    /**
     * Text centre in local pixels. setAnchorPointF sets it from fractions of the base size.
     */
    private PointF anchor = new PointF();

    private HttpResourceEntity.GeneralItemEntity generalItem;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    /**
     * Multiplier passed to StaticLayout. setLineSpacing maps the config value into it.
     */
    private float lineSpacing = 1.0f;
    /**
     * Text size as a fraction of boxWidth. baseFontFactor is the cap that updateText never
     * exceeds.
     */
    private float fontFactor;
    private float baseFontFactor;

    /**
     * Scaled text box from setTextSize. Its width is the minimum layout width and its height sets
     * the line cap; a value of 0 means baseHeight is used instead.
     */
    private float boxWidth;
    private float boxHeight;

    /**
     * Widest line from the most recent getTextWidth call; each call overwrites it.
     */
    private int maxTextWidth;
    private int alphaPercent = 100;
    private int textColor;
    private Drawable drawable;
    private Rect bounds;
    /**
     * When true, the copy constructor reuses the source drawables, and setProspect may reuse its
     * prospect drawables, instead of loading new ones.
     */
    private boolean shareDrawable;

    /**
     * Outline width in pixels, derived by setStrokeWidth from a percentage of the text size; 0
     * turns off every stroke pass.
     */
    private float strokeWidth;

    private int strokeColor;

    private String shadowColor;

    private SizeF shadowOffset;

    /**
     * Optional second text pass with its own paint and offset, rebuilt by setSecondTex on each
     * updateText.
     */
    private SecondPaintConfig secondPaint;
    private int lineNum;
    /**
     * Per-line attributes. When non-null, drawContent draws the text line by line instead of as
     * one layout.
     */
    private List dataEx;

    private List prospectDrawables;

    /**
     * Carries the source sticker's prospect drawables from the copy constructor to setProspect,
     * which consumes them and then clears the list.
     */
    private final List pendingProspects = new ArrayList<>();

    public WordArtSticker(@NonNull Context context, HttpResourceEntity.GeneralItemEntity generalItem) {
        this(context, generalItem, null);
    }

    /**
     * Without a usable bitmap and without a size, the sticker falls back to a 300dp square. A null
     * generalItem leaves bounds, text and paint settings unset.
     */
    public WordArtSticker(@NonNull Context context, HttpResourceEntity.GeneralItemEntity generalItem, Size size) {
        this.context = context;
        this.type = ModeType.wordArt;
        this.textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        if (size != null) {
            this.baseWidth = size.getWidth();
            this.baseHeight = size.getHeight();
        }
        if (generalItem != null) {
            BitmapDrawable bitmapDrawable = TechoFileUtil.getWordArtDrawable(context, generalItem.getFirstImage());
            if (bitmapDrawable != null && bitmapDrawable.getBitmap() != null) {
                this.drawable = bitmapDrawable;
                if (size == null) {
                    this.baseWidth = bitmapDrawable.getBitmap().getWidth();
                    this.baseHeight = bitmapDrawable.getBitmap().getHeight();
                }
            } else if (size == null) {
                this.baseWidth = DensityUtils.dp2px(context, 300);
                this.baseHeight = this.baseWidth;
            }
            // bounds must exist before setWordArt, because setProspect sizes the prospect rects
            // from it.
            this.bounds = new Rect(0, 0, baseWidth, baseHeight);
            this.setWordArt(new HttpResourceEntity.GeneralItemEntity(generalItem));
        }
    }

    /**
     * Copies another sticker: alpha, a paint copy and the base size come from the source, and the
     * drawable is either shared or duplicated through BitmapUtils depending on shareDrawable.
     */
    public WordArtSticker(@NonNull Context context, @NonNull WordArtSticker wordArtSticker, boolean shareDrawable) {
        this.context = context;
        this.type = ModeType.wordArt;
        this.alphaPercent = wordArtSticker.getAlphaPercent();
        this.textPaint = new TextPaint(wordArtSticker.getTextPaint());
        Drawable drawable = wordArtSticker.getDrawable();
        if (shareDrawable) {
            this.drawable = drawable;
        } else {
            this.drawable = BitmapUtils.getNewDrawable(drawable);
        }
        this.shareDrawable = shareDrawable;
        this.baseWidth = wordArtSticker.getWidth();
        this.baseHeight = wordArtSticker.getHeight();
        // Reads the source's prospect list before setWordArt runs, so that setProspect can reuse
        // these drawables when sharing.
        List<ProspectDrawable> prospectDrawables = wordArtSticker.prospectDrawables;
        pendingProspects.clear();
        if (prospectDrawables != null) {
            pendingProspects.addAll(prospectDrawables);
        }
        // Set before setWordArt for the same reason as in the other constructor: setProspect reads
        // bounds.
        this.bounds = new Rect(0, 0, baseWidth, baseHeight);
        this.setWordArt(new HttpResourceEntity.GeneralItemEntity(wordArtSticker.getWordArt()));
    }

    @Override
    public void release() {
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }

    /**
     * Uses the animation matrix while an animation runs. The save here is balanced by the restore
     * at the end of drawContent.
     */
    public void draw(@NonNull Canvas canvas, TextPaint paint) {
        canvas.save();
        if (isRunning()) {
            canvas.concat(getAnimMatrix());
        } else {
            canvas.concat(getMatrix());
        }
        drawContent(canvas, paint);
    }

    /**
     * Returns null and only resets the paint to its fill colour when the second paint has no
     * stroke; drawSecondPaint calls this only when the stroke width is non-zero.
     */
    public StaticLayout createSecondStrokeStaticLayout(@NonNull SecondPaintConfig secondPaintConfig) {
        TextPaint secondPaint = secondPaintConfig.paint;

        if (secondPaintConfig.strokeWidth != 0) {
            secondPaint.setStyle(Paint.Style.STROKE);
            secondPaint.setStrokeWidth(secondPaintConfig.strokeWidth);
            secondPaint.setColor(secondPaintConfig.strokeColor);
            // Alpha is applied after setColor because setColor replaces the paint alpha with the
            // colour's own alpha.
            secondPaint.setAlpha(ColorUtils.convertPercentToAlpha(alphaPercent));
            int widthSpec = getStaticLayoutWidth(text, secondPaint);
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), secondPaint, widthSpec)
                    .setAlignment(alignment)
                    .setLineSpacing(0, lineSpacing)
                    .setIncludePad(false);
            // The line cap is the box height (or baseHeight when there is no box yet) divided by
            // text size times the lineSpacing multiplier. For example, a height of 300 with a size
            // of 48 and spacing of 1.0 gives round(300/48) = 6 lines. Extra text is cut with an
            // ellipsis.
            int maxLines = Math.round((boxHeight > 0 ? boxHeight : baseHeight) / (secondPaint.getTextSize() * lineSpacing));
            builder.setMaxLines(maxLines).setEllipsize(TextUtils.TruncateAt.END);
            return builder.build();
        } else {
            restoreTextPaint(secondPaint, secondPaintConfig.fillColor);
        }
        return null;
    }

    /**
     * Builds a one-line layout for a single line of the per-line branch, with the shadow applied
     * first so it is drawn with the text.
     */
    public StaticLayout createSingleStaticLayout(String mText, @NonNull TextPaint textPaint) {
        // The radius of 0.01 keeps the shadow layer active with an almost sharp edge, since a
        // radius of 0 removes the shadow layer.
        if (shadowOffset != null) {
            String shadowHex = ColorUtils.rgbHexToArgbHex(shadowColor, ColorUtils.convertPercentToAlpha(alphaPercent));
            textPaint.setShadowLayer(0.01f, shadowOffset.getWidth(), shadowOffset.getHeight(), Color.parseColor(shadowHex));
        } else {
            textPaint.setShadowLayer(0f, 0f, 0f, 0);
        }
        // Layout width is the larger of the widest line and boxWidth, so alignment works across
        // the whole box.
        int widthSpec = getStaticLayoutWidth(mText, textPaint);
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(mText, 0, mText.length(), textPaint, widthSpec)
                .setAlignment(alignment)
                .setLineSpacing(0, lineSpacing)
                .setIncludePad(false).setMaxLines(1);
        return builder.build();
    }

    /**
     * Switches the given paint to stroke style and strokeColor for one line. With no stroke it
     * resets the paint to fill and returns null.
     */
    public StaticLayout createSingleStrokeStaticLayout(String mText, @NonNull TextPaint textPaint) {
        if (strokeWidth != 0) {
            textPaint.setStyle(Paint.Style.STROKE);
            resetStrokeWidth(strokeWidth);
            textPaint.setColor(strokeColor);
            int widthSpec = getStaticLayoutWidth(mText, textPaint);
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(mText, 0, mText.length(), textPaint, widthSpec)
                    .setAlignment(alignment)
                    .setLineSpacing(0, lineSpacing)
                    .setIncludePad(false)
                    .setMaxLines(1);
            return builder.build();
        } else {
            restoreTextPaint(textPaint);
        }
        return null;
    }


    /**
     * Main fill layout for the whole text. Shadow and alpha are set on the paint on every call,
     * because stroke passes and per-line drawing change the same paint.
     */
    public StaticLayout createStaticLayout(@NonNull TextPaint textPaint) {
        if (shadowOffset != null) {
            String shadowHex = ColorUtils.rgbHexToArgbHex(shadowColor, ColorUtils.convertPercentToAlpha(alphaPercent));
            textPaint.setShadowLayer(0.01f, shadowOffset.getWidth(), shadowOffset.getHeight(), Color.parseColor(shadowHex));
        } else {
            textPaint.setShadowLayer(0f, 0f, 0f, 0);
        }
        textPaint.setAlpha(ColorUtils.convertPercentToAlpha(alphaPercent));
        int widthSpec = getStaticLayoutWidth(text, textPaint);
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, widthSpec)
                .setAlignment(alignment)
                .setLineSpacing(0, lineSpacing)
                .setIncludePad(false);
        int maxLines = Math.round((boxHeight > 0 ? boxHeight : baseHeight) / (textPaint.getTextSize() * lineSpacing));
        builder.setMaxLines(maxLines).setEllipsize(TextUtils.TruncateAt.END);
        return builder.build();
    }

    /**
     * Outline layout built with the same alignment, spacing and line cap as createStaticLayout, so
     * it is drawn over the fill. The paint is left in stroke mode until the caller runs
     * restoreTextPaint.
     */
    public StaticLayout createStrokeStaticLayout(@NonNull TextPaint textPaint) {
        if (strokeWidth != 0) {
            textPaint.setStyle(Paint.Style.STROKE);
            resetStrokeWidth(strokeWidth);
            textPaint.setColor(strokeColor);
            textPaint.setAlpha(ColorUtils.convertPercentToAlpha(alphaPercent));
            int widthSpec = getStaticLayoutWidth(text, textPaint);
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, widthSpec)
                    .setAlignment(alignment)
                    .setLineSpacing(0, lineSpacing)
                    .setIncludePad(false);
            int maxLines = Math.round((boxHeight > 0 ? boxHeight : baseHeight) / (textPaint.getTextSize() * lineSpacing));
            builder.setMaxLines(maxLines).setEllipsize(TextUtils.TruncateAt.END);
            return builder.build();
        } else {
            restoreTextPaint(textPaint);
        }
        return null;
    }


    /**
     * Unlike the two-argument overload, this always uses the static matrix and the sticker's own
     * paint.
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        drawContent(canvas, textPaint);
    }

    /**
     * Example: a widest line of 180px inside a 240px box gives 240; a 300px line gives 300.
     */
    public int getStaticLayoutWidth(String text, TextPaint textPaint) {
        return (int) Math.max(getTextWidth(text, textPaint), boxWidth);
    }

    /**
     * Splits on newlines and rounds each measured width up; for example, lines of 120.3px and
     * 98.0px give 121. Blank or whitespace-only text gives 0.
     */
    public int getTextWidth(String mText, TextPaint textPaint) {
        maxTextWidth = 0;
        if (!StringUtils.isTrimEmpty(mText)) {
            String[] split = mText.split("\n");
            for (int i = 0; i < split.length; i++) {
                String text = split[i];
                if (text != null) {
                    int textWidth = (int) Math.ceil(textPaint.measureText(text));
                    maxTextWidth = Math.max(maxTextWidth, textWidth);
                }
            }
        }

        return maxTextWidth;
    }

    /**
     * Puts the paint back into fill mode with the stored textColor and current alpha. It runs
     * after each stroke pass so that the next fill draw is not outlined.
     */
    public void restoreTextPaint(@NonNull TextPaint textPaint) {
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setAlpha(ColorUtils.convertPercentToAlpha(alphaPercent));
    }

    /**
     * Same as the other overload, but with an explicit fill colour; the second paint uses its own
     * fillColor.
     */
    public void restoreTextPaint(@NonNull TextPaint textPaint, int fillColor) {
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(fillColor);
        textPaint.setAlpha(ColorUtils.convertPercentToAlpha(alphaPercent));

    }


    /**
     * Returns null without a word-art item. Pixel values are divided by screen density and rounded
     * up; for example, centre x 301px at density 3 gives 100.33, stored as 101. Alpha is stored as
     * a fraction (80 becomes 0.8) and the angle in radians.
     */
    public TemplateEditorEntity getTechoEditorData() {
        if (generalItem == null) {
            return null;
        }
        TemplateEditorEntity item = new TemplateEditorEntity();
        PointF mappedCenterPoint = getMappedCenterPoint();
        item.setCenterX((int) Math.ceil((mappedCenterPoint.x / DensityUtils.getDensity(context))));
        item.setCenterY((int) Math.ceil(mappedCenterPoint.y / DensityUtils.getDensity(context)));
        item.setAlpha(getAlphaPercent() / 100.0f);
        item.setWidth(DensityUtils.px2dp(context, getWidth()));
        item.setHeight(DensityUtils.px2dp(context, getHeight()));
        item.setRotate((float) Math.toRadians(getCurrentAngle()));
        item.setScale(getCurrentScale());
        item.setFlip(isFlippedHorizontally());
        item.setImage(this.generalItem.getFirstImage());
        item.setType(getType());
        // Writes the current text and fontFactor into the item's own config object, and stores
        // that same object in the result.
        item.setWordArt(this.generalItem.getConfig()
                .setText(text)
                .setFontFactor(fontFactor));
        item.setCombinationId(getCombinationId());
        AnimFrame animFrame = getAnimParams();
        if (animFrame != null) {
            item.setAnimateID(animFrame.getType().getProperty());
            item.setAnimateDuration(animFrame.getTime() / 1000f);
            item.setAnimateValue(animFrame.getValue());
        }
        return item;
    }

    public void setTextAlign(@NonNull Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    /**
     * Maps the config value onto a multiplier: 0 gives 1.0 and 10 gives 1.5.
     */
    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing / 20f + 1;
    }

    /**
     * Takes a percentage from 0 to 100 and converts it to a paint alpha for both the background
     * drawable and the text paint.
     */
    @Override
    @NonNull
    public WordArtSticker setAlpha(@IntRange(from = 0, to = 100) int alpha) {
        this.alphaPercent = alpha;
        int alpha1 = ColorUtils.convertPercentToAlpha(alphaPercent);
        if (drawable != null) {
            drawable.setAlpha(alpha1);
        }
        textPaint.setAlpha(alpha1);
        return this;
    }

    @Override
    public int getWidth() {
        return this.baseWidth;
    }

    @Override
    public int getHeight() {
        return this.baseHeight;
    }

    /**
     * Example: baseWidth 300 with scale x 0.8 gives boxWidth 240; a factor of 0.1 then gives text
     * size ceil(24.0) = 24.
     */
    public void setTextSize(PointF scaleFactor, float textSize) {
        this.boxWidth = baseWidth * scaleFactor.x;
        this.boxHeight = baseHeight * scaleFactor.y;
        textPaint.setTextSize((float) Math.ceil(boxWidth * textSize));
        this.fontFactor = textSize;
    }

    /**
     * "WenCang-Regular" is renamed to "WenCang" before the blocklist lookup. A name with no cached
     * typeface falls back to the default typeface, and a null name clears the typeface.
     */
    public void setTypeface(@Nullable String typedFaceName) {
        typedFaceName = FontBlocklist.getSafeTypefaceName(StringUtils.equals(typedFaceName, "WenCang-Regular") ? "WenCang" : typedFaceName);
        if (typedFaceName != null) {
            Typeface typeface = (Typeface) Application.typefaceCache.get(typedFaceName);
            if (typeface == null) {
                typeface = (Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces);
            }
            textPaint.setTypeface(typeface);
        } else {
            textPaint.setTypeface(null);
        }
    }

    @Override
    @NonNull
    public int getAlphaPercent() {
        return alphaPercent;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    /**
     * A blank value falls back to white.
     */
    public void setShadowColor(String shadowColor) {
        if (StringUtils.isTrimEmpty(shadowColor)) {
            this.shadowColor = "#FFFFFF";
        } else {
            this.shadowColor = shadowColor;
        }
    }

    /**
     * A null offset keeps the previous one. The offset scales with the text size divided by 50;
     * for example, (5, 5) at text size 100 becomes (10, 10). setTextSize must therefore run first.
     */
    public void setShadowOffset(SizeF sizeF) {
        if (sizeF == null) {
            return;
        }
        float textSize = textPaint.getTextSize();
        sizeF = new SizeF(sizeF.getWidth() * textSize / 50.f, sizeF.getHeight() * textSize / 50.f);
        this.shadowOffset = sizeF;
    }

    public void setRotate(float degree) {
        this.rotation = degree;
    }

    @Override
    public Sticker setDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    @NonNull
    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Example: (0.5, 0.5) on a 300x200 sticker puts the anchor at (150, 100).
     */
    public void setAnchorPointF(PointF anchorPointF) {
        this.anchor.x = baseWidth * anchorPointF.x;
        this.anchor.y = baseHeight * anchorPointF.y;
    }

    /**
     * Divides by 20 to get em units; for example, 2 becomes 0.1em.
     */
    public void setLetterSpacing(float letterSpacing) {
        this.textPaint.setLetterSpacing(letterSpacing / 20.0f);
    }

    /**
     * The order of the setters matters: setTextSize must come before setStrokeWidth and
     * setShadowOffset, which scale by the text size. updateText must come last, because it
     * measures with the configured paint.
     */
    public void setWordArt(HttpResourceEntity.GeneralItemEntity generalItem) {
        if (generalItem == null) {
            return;
        }
        this.generalItem = generalItem;
        TechoWordArtEntity wordArt = generalItem.getConfig();
        if (wordArt == null) {
            return;
        }
        this.setText(wordArt.getText());
        this.setTypeface(wordArt.getFont());
        this.setRotate(wordArt.getRotate());
        this.setTextColor(Color.parseColor(wordArt.getColor()));
        this.setTextAlign(TextAlignUtils.convertIntegerToAlignment(wordArt.getAlign()));
        this.setTextSize(wordArt.getScaleFactor(), wordArt.getFontFactor());
        this.setStrokeColor(wordArt.getStrokeColor());
        this.setStrokeWidth(wordArt.getStrokeWidth());
        this.setShadowColor(wordArt.getShadowColor());
        this.setShadowOffset(wordArt.getShadowOffset());
        this.setLineSpacing(wordArt.getLineSpacing());
        this.setLetterSpacing(wordArt.getWordSpacing());
        this.setAnchorPointF(wordArt.getAnchor());
        this.setLineNum(wordArt.getLineNum());
        this.setDataEx(wordArt.getDataEx());
        this.setProspect(wordArt.getProspect());
        updateText(wordArt.getText());
    }

    /**
     * Reuses shared drawables by index only when sharing and the counts match; otherwise each
     * foreground image is loaded. Entries that fail to load stay null and are skipped at draw
     * time.
     */
    private void setProspect(List<TechoWordArtEntity.WordProspect> prospect) {
        if (prospect == null) {
            return;
        }
        List<ProspectDrawable> drawables = new ArrayList<>();
        for (int i = 0; i < prospect.size(); i++) {
            TechoWordArtEntity.WordProspect wordProspect = prospect.get(i);
            String foreground = wordProspect.getForeground();
            PointF anchor = wordProspect.getAnchor();
            PointF scaleFactor = wordProspect.getScaleFactor();
            Drawable drawable;
            if (shareDrawable && pendingProspects.size() == prospect.size()) {
                drawable = ((ProspectDrawable) pendingProspects.get(i)).drawable;
            } else {
                drawable = TechoFileUtil.getWordArtDrawable(context, foreground);
            }
            float width = bounds.width() * scaleFactor.x;
            float height = bounds.height() * scaleFactor.y;
            float left = bounds.width() * anchor.x;
            float top = bounds.height() * anchor.y;
            // Rect centred on the anchor. Example: 300x300 bounds, scale (0.2, 0.1) and anchor
            // (0.5, 0.25) give a 60x30 rect centred at (150, 75), which is (120, 60, 180, 90).
            Rect rect = new Rect((int) (left - width / 2), (int) (top - height / 2), (int) (left + width / 2), (int) (top + height / 2));
            drawables.add(new ProspectDrawable(drawable, rect));
        }
        this.prospectDrawables = drawables;
        pendingProspects.clear();
    }

    /**
     * Copies textPaint as it is when called, so the second paint inherits the typeface, size and
     * spacing. updateText calls this after setTextSize so the copy has the final size.
     */
    private void setSecondTex(TechoWordArtEntity.SecondPaint prospect) {
        if (prospect == null) {
            return;
        }
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.set(this.textPaint);
        textPaint.setColor(Color.parseColor(prospect.getSecondColor()));
        secondPaint = new SecondPaintConfig(textPaint, prospect.getSecondStrokeWidth(), Color.parseColor(prospect.getSecondColor()), Color.parseColor(prospect.getSecondStrokeColor()), prospect.getSecondOffset());
    }

    /**
     * Shrinks the font to fit. baseFontFactor is captured once, from the package map keyed by the
     * first image or else from the current fontFactor. The new factor is min(fontFactor × boxWidth
     * / textWidth, baseFontFactor); for example, 0.1 × 240 / 300 gives 0.08. Empty text gives
     * width 0, so with a positive numerator the division is infinite and the cap wins.
     */
    public void updateText(String text) {
        if (this.generalItem == null) {
            return;
        }
        if (baseFontFactor == 0) {
            Float aFloat = WordArtPackages.fontFactorMap.get(this.generalItem.getFirstImage());
            baseFontFactor = aFloat == null ? fontFactor : aFloat;
        }
        TechoWordArtEntity wordArt = this.generalItem.getConfig();
        if (wordArt == null) {
            return;
        }
        int textWidth = getTextWidth(text, textPaint);
        float v = fontFactor * boxWidth;
        float newFontFactor = Math.min(v / textWidth, baseFontFactor);
        wordArt.setText(text);
        wordArt.setFontFactor(newFontFactor);
        this.setText(text);
        this.setTextSize(wordArt.getScaleFactor(), newFontFactor);
        this.setSecondTex(wordArt.getSecondPaint());
    }

    /**
     * Stored as well as applied, because restoreTextPaint returns to this colour after stroke
     * passes.
     */
    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        this.textPaint.setColor(textColor);
    }

    public void setTextPaint(TextPaint textPaint) {
        this.textPaint.set(textPaint);
    }

    public void setText(String text) {
        this.text = text;
    }

    public HttpResourceEntity.GeneralItemEntity getWordArt() {
        return generalItem;
    }

    public String getText() {
        return this.text;
    }

    /**
     * The field becomes the absolute pixel width: 5 at text size 40 gives 2px. The paint gets the
     * raw value, and stroke passes replace it with the field through resetStrokeWidth.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = Math.abs(strokeWidth * textPaint.getTextSize() / 100.f);
        this.textPaint.setStrokeWidth(strokeWidth);
    }

    public void resetStrokeWidth(float strokeWidth) {
        this.textPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * A blank value falls back to the white colour resource.
     */
    public void setStrokeColor(String strokeColor) {
        if (StringUtils.isTrimEmpty(strokeColor)) {
            this.strokeColor = context.getResources().getColor(R.color.colorWhite);
        } else {
            this.strokeColor = Color.parseColor(strokeColor);
        }
    }

    /**
     * 每行文本的属性
     *
     * @param dataEx 每行文本的属性
     */
    public void setDataEx(List<TechoWordArtEntity.WordAttribute> dataEx) {
        this.dataEx = dataEx;
    }

    /**
     * 文本行数
     *
     * @param lineNum 文本行数
     */
    public void setLineNum(int lineNum) {
        this.lineNum = lineNum;
    }


    /**
     * Layers are painted in this order: background, text, then prospect drawables on top. The
     * value returned by getOriginAlpha is written back after each draw.
     */
    private void drawContent(Canvas canvas, TextPaint textPaint) {
        if (drawable != null) {
            // The background is stretched to bounds, which is the base size.
            drawable.setBounds(bounds);
            int originAlpha = getOriginAlpha(drawable);
            drawable.draw(canvas);
            drawable.setAlpha(originAlpha);

        }
        if (dataEx == null) {
            StaticLayout staticLayout = createStaticLayout(textPaint);
            canvas.save();
            // Rotates around the anchor, then centres the layout on it. Example: anchor (150, 100)
            // with a 240x60 layout translates to (30, 70).
            canvas.rotate((float) Math.toDegrees(rotation), anchor.x, anchor.y);
            float translateX = anchor.x - staticLayout.getWidth() / 2;
            float translateY = anchor.y - staticLayout.getHeight() / 2;
            canvas.translate(translateX, translateY);
            int originAlpha = getOriginAlpha(textPaint);
            staticLayout.draw(canvas);
            textPaint.setAlpha(originAlpha);
            canvas.restore();

            if (strokeWidth != 0) {
                StaticLayout strokeLayout = createStrokeStaticLayout(textPaint);
                canvas.save();
                canvas.rotate((float) Math.toDegrees(rotation), anchor.x, anchor.y);

                // Positioned with the fill layout's size so that the outline lies exactly over the
                // fill.
                canvas.translate(anchor.x - staticLayout.getWidth() / 2, anchor.y - staticLayout.getHeight() / 2);
                int originAlpha1 = getOriginAlpha(textPaint);
                strokeLayout.draw(canvas);
                textPaint.setAlpha(originAlpha1);
                canvas.restore();
                restoreTextPaint(textPaint);
            }
            // The second paint is drawn after the main text, so it lies on top of it.
            drawSecondPaint(canvas);
        } else if (!StringUtils.isTrimEmpty(text)) {
            // 逐行绘制，每行使用 dataEx 中对应的颜色，最后一行使用默认配置
            String[] split = text.split("\n");
            // At most dataEx.size() + 1 lines are drawn; with 2 attributes, a fourth line is
            // dropped.
            int len = dataEx.size() + 1;
            float y = 0;
            for (int i = 0; i < split.length; i++) {
                String string = split[i];
                if (string == null) {
                    continue;
                }
                if (i >= len) break;
                int alpha = ColorUtils.convertPercentToAlpha(alphaPercent);
                TechoWordArtEntity.WordAttribute attribute;
                if (i < dataEx.size()) {
                    attribute = (TechoWordArtEntity.WordAttribute) dataEx.get(i);
                } else {
                    attribute = null;
                }
                int color;
                int strokeColor;
                // A line with no attribute also falls back to the config colours, and a blank
                // stroke colour becomes white.
                if (i < split.length - 1 && attribute != null) {
                    color = Color.parseColor(attribute.getColor());
                    strokeColor = StringUtils.isTrimEmpty(attribute.getStrokeColor())
                            ? context.getResources().getColor(R.color.colorWhite)
                            : Color.parseColor(attribute.getStrokeColor());
                } else {
                    if (generalItem == null) {
                        return;
                    }
                    TechoWordArtEntity wordArt = generalItem.getConfig();
                    color = Color.parseColor(wordArt.getColor());
                    strokeColor = StringUtils.isTrimEmpty(wordArt.getStrokeColor())
                            ? context.getResources().getColor(R.color.colorWhite)
                            : Color.parseColor(wordArt.getStrokeColor());
                }

                // Alpha is folded into the colour. setTextColor also updates textColor, so
                // restoreTextPaint returns to this line's colour.
                setTextColor(Color.parseColor(ColorUtils.colorToHex(color, alpha)));
                setStrokeColor(ColorUtils.colorToHex(strokeColor, alpha));
                StaticLayout staticLayout = createSingleStaticLayout(string, textPaint);
                if (y == 0) {
                    // Centres the whole block vertically using the first line's height. Example:
                    // anchor y 100, line height 30 and len 3 give y = 55, so the lines sit at 55,
                    // 85 and 115.
                    y = this.anchor.y - (staticLayout.getHeight() * len) / 2;
                }
                canvas.save();
                float translateX = this.anchor.x - staticLayout.getWidth() / 2;
                canvas.translate(translateX, staticLayout.getHeight() * i + y);
                int originAlpha = getOriginAlpha(textPaint);
                staticLayout.draw(canvas);
                textPaint.setAlpha(originAlpha);
                canvas.restore();
                if (strokeWidth != 0) {
                    StaticLayout strokeLayout = createSingleStrokeStaticLayout(string, textPaint);
                    canvas.save();
                    float translateX1 = this.anchor.x - strokeLayout.getWidth() / 2;
                    canvas.translate(translateX1, staticLayout.getHeight() * i + y);
                    int originAlpha1 = getOriginAlpha(textPaint);
                    strokeLayout.draw(canvas);
                    textPaint.setAlpha(originAlpha1);
                    canvas.restore();
                    restoreTextPaint(textPaint);
                }
            }
        }
        // Foreground drawables are drawn last so they overlay the text.
        if (prospectDrawables != null) {
            for (Object object : prospectDrawables) {
                ProspectDrawable prospectDrawable = (ProspectDrawable) object;
                if (prospectDrawable.drawable == null) {
                    continue;
                }
                prospectDrawable.drawable.setBounds(prospectDrawable.rect);
                int originAlpha = getOriginAlpha(prospectDrawable.drawable);
                prospectDrawable.drawable.draw(canvas);
                prospectDrawable.drawable.setAlpha(originAlpha);

            }
        }
        // Balances the save made in draw.
        canvas.restore();
    }


    /**
     * Reuses createStaticLayout with the second paint, so it gets the same shadow, alpha and line
     * cap, shifted by the configured pixel offset.
     */
    private void drawSecondPaint(Canvas canvas) {
        if (secondPaint == null) {
            return;
        }
        StaticLayout staticLayout = createStaticLayout(secondPaint.paint);
        canvas.save();
        canvas.rotate((float) Math.toDegrees(rotation), anchor.x, anchor.y);
        float translateX = anchor.x - staticLayout.getWidth() / 2 + secondPaint.offset.x;
        float translateY = anchor.y - staticLayout.getHeight() / 2 + secondPaint.offset.y;
        canvas.translate(translateX, translateY);
        int originAlpha = getOriginAlpha(secondPaint.paint);
        staticLayout.draw(canvas);
        secondPaint.paint.setAlpha(originAlpha);
        canvas.restore();

        if (secondPaint.strokeWidth != 0) {
            StaticLayout strokeLayout = createSecondStrokeStaticLayout(secondPaint);
            canvas.save();
            canvas.rotate((float) Math.toDegrees(rotation), anchor.x, anchor.y);
            canvas.translate(anchor.x - staticLayout.getWidth() / 2 + secondPaint.offset.x, anchor.y - staticLayout.getHeight() / 2 + secondPaint.offset.y);
            int originAlpha1 = getOriginAlpha(secondPaint.paint);
            strokeLayout.draw(canvas);
            secondPaint.paint.setAlpha(originAlpha1);
            canvas.restore();
            // Resets to the second paint's own fill colour, not to textColor.
            restoreTextPaint(secondPaint.paint, secondPaint.fillColor);
        }
    }

    /**
     * Holds the second pass settings: a separate paint copy, stroke width, fill and stroke
     * colours, and a pixel offset from the main text.
     */
    class SecondPaintConfig {
        private TextPaint paint;
        private float strokeWidth;
        private int fillColor;
        private int strokeColor;
        private Point offset;

        public SecondPaintConfig(TextPaint paint, float strokeWidth, int fillColor, int strokeColor, Point offset) {
            this.paint = paint;
            this.strokeWidth = strokeWidth;
            this.fillColor = fillColor;
            this.strokeColor = strokeColor;
            this.offset = offset;
        }

    }
}
