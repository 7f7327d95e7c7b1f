/*
 * Draws an editable text sticker with StaticLayout: the text is laid out with fill, shadow and
 * alpha, then laid out again in stroke style when a stroke is set, and both are drawn on the
 * sticker matrix. Layout width comes from getResWidth, which measures the widest line and settles
 * textWidth, and then from checkResWidth, which may wrap long text at textMaxWidth. A drag resize
 * calls stretchText repeatedly and must be closed by stretchTextEnd, which fixes the new base
 * width and wrap width. getTechoEditorData turns the state into a dp-based entity for saving.
 */
package com.syronor.mood.view.photoeditor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.Application;
import com.syronor.mood.data.Typefaces;
import com.syronor.mood.entity.TechoTextInfoEntity;
import com.syronor.mood.entity.TechoTodoEntity;
import com.syronor.mood.entity.TemplateEditorEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimFrame;
import unnamed.ColorUtils;
import unnamed.DensityUtils;
import unnamed.FontBlocklist;
import unnamed.StringUtils;
import unnamed.TextAlignUtils;
import unnamed.TextHelper;

public class TextSticker extends Sticker {
    private final Context context;
    private CharSequence text;
    /**
     * Last fill layout built by a draw call; getWidth and getHeight read it and build a fresh one
     * only while it is null.
     */
    private StaticLayout staticLayout;
    /**
     * Shared by both layouts: createStrokeStaticLayout switches it to stroke style and
     * restoreTextPaint switches it back, so its style and color change during any draw that has a
     * stroke.
     */
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Line height factor passed to StaticLayout, derived in setLineSpacing as lineSpacing / 20 +
     * 1.
     */
    private float lineSpacingMultiplier = 1.0f;

    // 文字缩放参数
    private float offsetX;
    /**
     * Together with offsetX, holds the last drag offset passed to stretchText; it is read back
     * only through the getters and the copy constructor.
     */
    private float offsetY;
    /**
     * Target layout width in px; zero means unset, and getResWidth then fills it with the widest
     * line, capped at 375dp.
     */
    private int textWidth;
    /**
     * Extra px added to every measured line width; half of it is taken back off the saved center x
     * and width.
     */
    private int textExtraWidth;
    /**
     * When positive, caps the layout to a number of lines with an ellipsis; stretching and
     * automatic wrapping reset it to zero so the height grows with the text.
     */
    private int textInitialHeight;
    /**
     * Width a drag resize starts from; it is set from textWidth the first time getResWidth runs
     * and again after each stretchTextEnd.
     */
    private int stretchBaseWidth;
    /**
     * Wrap width used by checkResWidth; zero disables wrapping. setTextWidth and stretchTextEnd
     * set it.
     */
    private int textMaxWidth;
    /**
     * Kept as a running maximum by getResWidth, so each draw resets it to zero before measuring.
     */
    private int maxLineWidth;// 最长一行的宽度
    // 文字样式参数相关
    private int textColor;
    private String typeface;
    private String strokeColor;
    private float strokeWidth;
    private float shadowWidth;
    private String shadowColor;
    private float letterSpacing;
    private float lineSpacing;
    /**
     * Opacity in percent, 0 to 100, turned into a paint alpha for the fill, stroke and shadow.
     */
    private int alphaPercent = 100;
    private Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
    private List<TechoTodoEntity> techoTodoList = new ArrayList<>();
    /**
     * True between stretchText and stretchTextEnd; while set, checkResWidth does not wrap and the
     * animated draw rebuilds its layout on every frame.
     */
    private boolean stretching = false;
    /**
     * Set by setText when the text really changes, telling the animated draw to rebuild its cached
     * layout.
     */
    private boolean textDirty;
    private String format;

    /**
     * Create a new TextSticker with the Context.
     *
     * @param context Context
     */
    public TextSticker(@NonNull Context context) {
        this.context = context;
        type = ModeType.text;
    }

    /**
     * Returns w unless three things hold: a wrap width is set, the whole text measured as one run
     * is wider than 375dp, and no stretch is running. In that case it returns textMaxWidth and
     * clears textInitialHeight, so the wrapped lines are not cut to the old line count. For
     * example, with textMaxWidth 500 and a run measuring 1200 px against a 375dp limit of 1050 px,
     * the result is 500.
     */
    private int checkResWidth(TextPaint paint, int w) {
        float textLineWidth = paint.measureText(text.toString());
        int resWidth = w;
        int maxWidth = DensityUtils.dp2px(context, 375);
        if (textMaxWidth > 0) {// 有最大值时
            if (maxWidth < textLineWidth) {
                if (!stretching) {// 缩放操作时不自动转文字体转行
                    resWidth = textMaxWidth;
                    //文字换行后一定要重置一下高度，自助增长
                    textInitialHeight = 0;
                }

            }
        }
        return resWidth;
    }

    /**
     * 深拷贝todo数据
     *
     * @return
     */
    public List<TechoTodoEntity> copyTechoTodoList() {
        List<TechoTodoEntity> list = new ArrayList<>();
        for (int i = 0; i < techoTodoList.size(); i++) {
            TechoTodoEntity old = techoTodoList.get(i);
            if (old == null) {
                continue;
            }
            TechoTodoEntity todo = new TechoTodoEntity();
            todo.setOn(old.isOn());
            todo.setPosition(old.getPosition());
            list.add(todo);
        }
        return list;
    }

    /**
     * create default text
     *
     * @param paint TextPaint
     * @return staticLayout
     */
    public StaticLayout createStaticLayout(TextPaint paint) {
        // The shadow uses a blur radius of twice its width and the width itself as both x and y
        // offset, with its color's alpha set from alphaPercent. Without both a width and a color
        // the shadow layer is cleared, because the shared paint would otherwise keep an earlier
        // shadow.
        if (shadowWidth != 0 && !StringUtils.isTrimEmpty(shadowColor)) {
            // 透明度转换为十六进制
            String alphaStr = ColorUtils.rgbHexToArgbHex(shadowColor, ColorUtils.convertPercentToAlpha(alphaPercent));
            paint.setShadowLayer(2 * shadowWidth, shadowWidth, shadowWidth, Color.parseColor(alphaStr));
        } else {
            paint.setShadowLayer(0, 0, 0, 0);
        }
        paint.setAlpha(ColorUtils.convertPercentToAlpha(alphaPercent));
        // 自动换行
        int resWidth = checkResWidth(paint, getResWidth(paint, text));
        // The width comes from getResWidth, which measures lines and settles textWidth, and then
        // from checkResWidth, which may swap in the wrap width; line height is the text size times
        // lineSpacingMultiplier, with font padding left out.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, resWidth)
                .setAlignment(textAlignment)
                .setLineSpacing(0F, lineSpacingMultiplier)
                .setIncludePad(false);

        if (textInitialHeight > 0) { //设置高度及截断文字
            // Line count is the fixed height divided by text size times the multiplier, e.g. 120 /
            // (40 * 1.0) = 3 lines before ellipsizing.
            int lines = Math.round(textInitialHeight / (paint.getTextSize() * lineSpacingMultiplier));
            builder.setMaxLines(lines).setEllipsize(TextUtils.TruncateAt.END);
        }
        return builder.build();
    }

    /**
     * create stroke text
     *
     * @param paint TextPaint
     * @return StaticLayout
     */
    public StaticLayout createStrokeStaticLayout(TextPaint paint) {
        // Builds the stroke pass only when both a non-zero width and a color are set. It leaves
        // the shared paint in stroke style with the stroke color, so the caller must call
        // restoreTextPaint after drawing. The no-stroke path restores the fill settings itself and
        // returns null.
        if (strokeWidth != 0 && !StringUtils.isTrimEmpty(strokeColor)) {
            paint.setStyle(Paint.Style.STROKE);
            setStrokeWidth(strokeWidth);
            paint.setColor(Color.parseColor(strokeColor));
            paint.setAlpha(ColorUtils.convertPercentToAlpha(alphaPercent));
            // 自动换行
            int resWidth = checkResWidth(paint, getResWidth(paint, text));
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, resWidth)
                    .setAlignment(textAlignment)
                    .setLineSpacing(0F, lineSpacingMultiplier)
                    .setIncludePad(false);
            if (textInitialHeight > 0) { //设置高度及截断文字
                // Same line cap as the fill layout, so the stroke outlines exactly the lines the
                // fill shows.
                int lines = Math.round(textInitialHeight / (paint.getTextSize() * lineSpacingMultiplier));
                builder.setMaxLines(lines).setEllipsize(TextUtils.TruncateAt.END);
            }
            return builder.build();
        } else {
            restoreTextPaint(paint);
        }
        return null;
    }

    /**
     * 重置paint的参数
     *
     * @param paint TextPaint
     */
    public void restoreTextPaint(TextPaint paint) {
        // Puts back fill style, the stored fill color and the percent alpha after a stroke pass.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setAlpha(ColorUtils.convertPercentToAlpha(alphaPercent));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Clears the running widest-line value so getResWidth measures this frame's text afresh;
        // this draw rebuilds both layouts on every call and draws the stroke over the fill.
        maxLineWidth = 0;
        canvas.save();
        canvas.concat(getMatrix());
        staticLayout = createStaticLayout(textPaint);
        staticLayout.draw(canvas);
        StaticLayout strokeLayout = createStrokeStaticLayout(textPaint);
        if (strokeLayout != null) {
            strokeLayout.draw(canvas);
            restoreTextPaint(textPaint);
        }
        canvas.restore();
    }

    @Override
    @NonNull
    public int getAlphaPercent() {
        return alphaPercent;
    }

    @Override
    public Sticker setDrawable(@NonNull Drawable drawable) {
        //TextSticker has no drawable
        return null;
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        // TextSticker has no drawable
        return null;
    }


    @Override
    public int getHeight() {
        // Reads the cached layout. Before the first draw it builds one, which as a side effect
        // sets the shared paint's shadow and alpha and may set textWidth.
        if (null != staticLayout) {
            return staticLayout.getHeight();
        }
        return createStaticLayout(textPaint).getHeight();
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public int getWidth() {
        // Same fallback as getHeight; the result is the layout width, not the widest line.
        if (null != staticLayout) {
            return staticLayout.getWidth();
        }
        return createStaticLayout(textPaint).getWidth();
    }

    public float getLetterSpacing() {
        // Rounds to one decimal, so 1.25 becomes 13 / 10 = 1.3; the copy constructor also receives
        // these rounded values.
        return Math.round(this.letterSpacing * 10) / (float) 10;
    }

    public float getLineSpacing() {
        return Math.round(this.lineSpacing * 10) / (float) 10;
    }

    /**
     * Turns a screen point into an offset from the sticker's mapped start point, expressed in the
     * sticker's own unrotated and unscaled axes. atan gives the unsigned angle of the offset, and
     * the branches give it a sign by quadrant, with y growing downward. The vector is then rotated
     * by the sticker angle minus that direction and divided by scale. For example, at angle 0 and
     * scale 1, an offset of (10, -10) gets levelDegree -45 and a rotation of 45 degrees, and comes
     * back as (10, -10).
     */
    public PointF getRelativeOffsetPoint(float x, float y) {
        float angle = getCurrentAngle();
        float scale = getCurrentScale();
        PointF mappedStartPoint = getMappedStartPoint();
        float offsetX = x - mappedStartPoint.x;
        float offsetY = y - mappedStartPoint.y;
        // A zero offsetX gives an infinite ratio and 90 degrees; a zero offset on both axes gives
        // NaN.
        float levelDegree = (float) Math.abs(Math.atan(offsetY / offsetX) / Math.PI * 180);
        if (offsetX > 0 && offsetY < 0) {
            // 第一象限,不用处理--逆时针为负
            levelDegree = -levelDegree;
        } else if (offsetX < 0 && offsetY < 0) {
            // 第二象限
            levelDegree = -180 + levelDegree;
        } else if (offsetX < 0 && offsetY > 0) {
            // 第三象限
            levelDegree = 180 - levelDegree;
        }
        double radians = Math.toRadians(angle - levelDegree);
        float relativeX = (float) ((Math.cos(radians) * Math.sqrt((offsetX * offsetX) + (offsetY * offsetY))));

        float relativeY = (float) (-(Math.sin(radians) * Math.sqrt((offsetX * offsetX) + (offsetY * offsetY))));
        return new PointF(relativeX / scale, relativeY / scale);
    }

    /**
     * Each object replacement character U+FFFC counts as 1.2 glyph widths instead of being
     * measured. For a line whose text measures 30 px with one such character and a glyph width of
     * 40, the width is ceil(30 + 48) = 78, plus textExtraWidth. The result is the smaller of the
     * widest line and textWidth.
     */
    public int getResWidth(TextPaint paint, @NonNull CharSequence text) {
        int wordWidth = getWordWidth();//一个字的宽度
        String[] split = text.toString().split("\n");
        for (int i = 0; i < split.length; i++) {
            String line = split[i];
            if (line != null) {
                String strReplace = line.replaceAll("\ufffc", "");
                int wordNum = line.length() - strReplace.length();// 图片个数
                int strWidth = (int) Math.ceil(paint.measureText(strReplace) + wordNum * wordWidth * 1.2f);
                // The extra width is added to each line's width once, so it does not accumulate.
                maxLineWidth = Math.max(maxLineWidth, strWidth + textExtraWidth);
            }
        }
        // Center or opposite alignment widens the measured line to textWidth, so the text aligns
        // within the full box rather than a tight one.
        if (textAlignment != Layout.Alignment.ALIGN_NORMAL) {
            maxLineWidth = Math.max(maxLineWidth, textWidth);
        }

        // textWidth and stretchBaseWidth are filled in only while they are zero, so the first
        // measurement fixes them until a setter or a stretch changes them.
        if (textWidth == 0) {// 未指定宽度
            textWidth = Math.min(maxLineWidth, DensityUtils.dp2px(context, 375));
        }
        if (stretchBaseWidth == 0) {// 未指定宽度
            stretchBaseWidth = textWidth;
        }
        return Math.min(maxLineWidth, textWidth);
    }

    /**
     * 获取编辑页数据用于保存
     *
     * @return
     */
    public TemplateEditorEntity getTechoEditorData() {
        // Positions and sizes are divided by the screen density to store them in dp. The center x
        // and the width drop half of textExtraWidth, rotation is stored in radians, and the
        // animation time is divided by 1000, so 1500 becomes 1.5.
        TemplateEditorEntity editor = new TemplateEditorEntity();
        PointF mappedCenterPoint = getMappedCenterPoint();
        editor.setCenterX((int) Math.ceil((mappedCenterPoint.x - (float) textExtraWidth / 2) / DensityUtils.getDensity(context)));
        editor.setCenterY((int) Math.ceil(mappedCenterPoint.y / DensityUtils.getDensity(context)));
        editor.setAlpha(alphaPercent / (float) 100);
        editor.setWidth(DensityUtils.px2dp(context, getWidth() - textExtraWidth / 2));

        editor.setHeight(DensityUtils.px2dp(context, getHeight()));
        editor.setRotate((float) Math.toRadians(getCurrentAngle()));
        editor.setScale(getCurrentScale());
        editor.setFlip(isFlippedHorizontally());
        editor.setType(getType());
        TechoTextInfoEntity entity = new TechoTextInfoEntity();
        entity.setText(getText().toString());
        entity.setFontName(getTypeface());
        entity.setFontColor(getTextColor());
        entity.setFontSize(getTextSize());
        entity.setLineSpacing(getLineSpacing());
        entity.setWordSpacing(getLetterSpacing());
        entity.setVertical(false);
        entity.setTextAlign(TextAlignUtils.convertAlignmentToInteger(textAlignment));
        entity.setStrokeColor(getStrokeColor());
        // Stroke and shadow widths are cast to int px before conversion, so fractional px are
        // dropped.
        entity.setStrokeWidth(DensityUtils.px2dp(context, (int) getStrokeWidth()));
        entity.setShadowColor(getShadowColor());
        entity.setShadowWidth(DensityUtils.px2dp(context, (int) getShadowWidth()));
        entity.setBold(getTextBold());
        entity.setTodo(getTechoTodoList());
        entity.setFormat(getFormat());
        editor.setTextInfo(entity);
        editor.setCombinationId(getCombinationId());
        AnimFrame animParams = getAnimParams();
        if (animParams != null) {
            editor.setAnimateID(animParams.getType().getProperty());
            editor.setAnimateDuration((float) animParams.getTime() / 1000);
            editor.setAnimateValue(animParams.getValue());
        }
        return editor;
    }

    /**
     * 获取对齐方式
     *
     * @return
     */
    public int getTextAlign() {
        return TextAlignUtils.convertAlign(textAlignment);
    }

    public boolean getTextBold() {
        return textPaint.isFakeBoldText();
    }

    public String getTextColor() {
        return ColorUtils.colorToHex(textPaint.getColor());
    }

    public String getFormat() {
        return format;
    }

    /**
     * 获取字体大小
     *
     * @return
     */
    public float getTextSize() {
        // Returns the paint size converted back to dp; the px value is cast to int first.
        return DensityUtils.px2dp(context, (int) textPaint.getTextSize());
    }

    public int getWordWidth() {
        // Measures one CJK glyph as the unit width, used for placeholder characters and for
        // snapping stretch widths.
        return (int) Math.ceil(textPaint.measureText("测"));
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * 设置字间距
     *
     * @param letterSpacingExtra letterSpacingExtra
     * @return this for chaining
     */
    @NonNull
    public TextSticker setLetterSpacing(float letterSpacingExtra) {
        this.letterSpacing = letterSpacingExtra;
        // The value is divided by 20 to get the paint's em-based spacing, so 4 gives 0.2 em.
        textPaint.setLetterSpacing(letterSpacingExtra / 20f);
        return this;
    }


    /**
     * 设置行间距
     *
     * @param lineSpacingExtra lineSpacingExtra
     * @return this for chaining
     */
    @NonNull
    public TextSticker setLineSpacing(float lineSpacingExtra) {
        this.lineSpacing = lineSpacingExtra;
        // For example, 10 gives a multiplier of 10 / 20 + 1 = 1.5.
        this.lineSpacingMultiplier = lineSpacingExtra / 20f + 1f;
        return this;
    }

    /**
     * set text stroke
     *
     * @param strokeWidth TextPaint strokeWidth
     * @return this for chaining
     */
    public TextSticker setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        // Sets both the stored width, which decides whether a stroke pass runs, and the paint's
        // stroke width; createStrokeStaticLayout calls this again before each stroke layout.
        textPaint.setStrokeWidth(strokeWidth);
        return this;
    }

    public TextSticker setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public TextSticker setTechoTodoList(List<TechoTodoEntity> techoTodoList) {
        this.techoTodoList = techoTodoList;
        String originStr = this.text.toString();
        CharSequence charSequence = TextHelper.convertTodo(context, originStr, (int) getTextSize(), alphaPercent, techoTodoList);
        setText(charSequence);
        return this;
    }

    public TextSticker setShadowWidth(float shadowWidth) {
        this.shadowWidth = shadowWidth;
        return this;
    }

    public TextSticker setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    @Override
    @NonNull
    public TextSticker setAlpha(@IntRange(from = 0, to = 100) int alpha) {
        this.alphaPercent = alpha;
        // The new alpha goes into the paint at once and is also passed to convertTodo when the
        // text is rebuilt from its current string.
        textPaint.setAlpha(ColorUtils.convertPercentToAlpha(alphaPercent));
        String originStr = this.text.toString();
        CharSequence charSequence = TextHelper.convertTodo(context, originStr, (int) getTextSize(), alpha, techoTodoList);
        setText(charSequence);
        return this;
    }

    /**
     * Creates a copy of the given TextSticker.
     *
     * @param text sticker to copy.
     */
    public TextSticker(@NonNull Context context, @NonNull TextSticker text) {
        // Copies the source's text and paint settings; the spacing values come through the
        // rounding getters, and textColor is read from the copied paint. Fields not set here, such
        // as textExtraWidth, stretchBaseWidth and textMaxWidth, start at zero, so the copy
        // measures its base width anew and does not wrap until a width is set.
        this.context = context;
        type = ModeType.text;
        this.text = text.getText();
        textPaint.reset();
        textPaint.set(text.getTextPaint());
        this.lineSpacingMultiplier = text.getLineSpacingMultiplier();
        this.offsetX = text.getOffsetX();
        this.offsetY = text.getOffsetY();
        this.textWidth = text.getTextWidth();
        this.textInitialHeight = text.getTextInitialHeight();
        this.textColor = textPaint.getColor();
        this.typeface = text.getTypeface();
        this.strokeColor = text.getStrokeColor();
        this.strokeWidth = text.getStrokeWidth();
        this.shadowWidth = text.getShadowWidth();
        this.shadowColor = text.getShadowColor();
        this.letterSpacing = text.getLetterSpacing();
        this.lineSpacing = text.getLineSpacing();
        this.lineSpacingMultiplier = text.getLineSpacingMultiplier();
        this.alphaPercent = text.getAlphaPercent();
        this.textAlignment = text.getTextAlignment();
        this.format = text.getFormat();
        this.techoTodoList = text.copyTechoTodoList();
    }

    public TextSticker setTextInitialHeight(int textHeight) {
        this.textInitialHeight = textHeight;
        return this;
    }

    /**
     * @param textWidth textWidth
     * @return this for chaining
     */
    @NonNull
    public TextSticker setTextWidth(int textWidth) {
        // The value also becomes the wrap width for checkResWidth, and it seeds maxLineWidth while
        // that is still zero.
        this.textWidth = textWidth;
        this.textMaxWidth = textWidth;
        if (maxLineWidth == 0) {
            this.maxLineWidth = textWidth;
        }
        return this;
    }


    /**
     * @param textExtraWidth textExtraWidth
     * @return this for chaining
     */
    @NonNull
    public TextSticker setTextExtraWidth(int textExtraWidth) {
        this.textExtraWidth = textExtraWidth;
        return this;
    }

    /**
     * Returns the textPaint object used to draw the text onto the sticker.
     *
     * @return the textPaint object associated with this text sticker.
     */
    public TextPaint getTextPaint() {
        return textPaint;
    }

    /**
     * Sets the textPaint object used to draw the text onto the sticker.
     *
     * @param textPaint text paint
     */
    public void setTextPaint(TextPaint textPaint) {
        this.textPaint.reset();
        this.textPaint.set(textPaint);
    }

    /**
     * Gets the text currently displayed in the TextSticker.
     *
     * @return text in CharSequence format.
     */
    @Nullable
    public CharSequence getText() {
        return text;
    }

    /**
     * Sets the text to be displayed in the TextSticker.
     *
     * @param text text.
     * @return this sticker to allow chained calls.
     */
    @NonNull
    public TextSticker setText(@Nullable CharSequence text) {
        // Compared by content through StringUtils.equals, so setting equal text keeps the cached
        // layout used by the animated draw.
        if (!StringUtils.equals(this.text, text)) {
            this.text = text;
            this.textDirty = true;
        }
        return this;
    }

    /**
     * Sets the font of the TextSticker.
     *
     * @param typeface String
     * @return this TextSticker to allow chained calls
     */
    @NonNull
    public TextSticker setTypeface(@Nullable String typeface) {
        // Two names are remapped before the blocklist step, which may replace the name. The final
        // name is looked up in Application.typefaceCache, falling back to the default typeface
        // entry when it is missing, and a null name clears the paint typeface.
        if (StringUtils.equals(typeface, "WenCang-Regular")) {
            // wencang 特殊处理一波,防止取不到默认
            typeface = "WenCang";
        }
        if (StringUtils.equals(typeface, "system")) {
            // 系统字体映射为默认字体,再经过黑名单处理
            typeface = Typefaces.defaultTypefaces;
        }
        typeface = FontBlocklist.getSafeTypefaceName(typeface);
        this.typeface = typeface;
        if (typeface != null) {
            Typeface tt = (Typeface) Application.typefaceCache.get(typeface);
            if (tt == null) {
                tt = (Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces);
            }
            textPaint.setTypeface(tt);
        } else {
            textPaint.setTypeface(null);
        }
        return this;
    }

    /**
     * Retrieve the aligned setting
     *
     * @return the {@link Layout.Alignment}
     */
    public Layout.Alignment getTextAlignment() {
        return textAlignment;
    }

    /**
     * Sets theme textAlignment setting
     *
     * @param textAlignment the {@link Layout.Alignment} enum
     * @return this TextSticker to allow chained calls
     */
    @NonNull
    public TextSticker setTextAlign(@NonNull Layout.Alignment textAlignment) {
        // Alignment is read at the next layout; any alignment other than ALIGN_NORMAL also makes
        // getResWidth widen lines to textWidth.
        this.textAlignment = textAlignment;
        return this;
    }

    /**
     * Sets the font color for this TextSticker.
     *
     * @param textColor color
     * @return this TextSticker object, to allow chaining of calls
     */
    @NonNull
    public TextSticker setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        // Also kept in a field, because the stroke pass overwrites the paint color and
        // restoreTextPaint needs this one back.
        textPaint.setColor(textColor);
        return this;
    }

    /**
     * Sets the font size in DP for this TextSticker.
     *
     * @param textSize text size
     * @return this TextSticker object, to allow chaining of calls
     */
    @NonNull
    public TextSticker setTextSize(@Dimension(unit = Dimension.DP) float textSize) {
        // Clearing textWidth makes the next getResWidth derive it from the new glyph sizes; the
        // size is cast to int dp before conversion, so 14.5 becomes 14.
        textWidth = 0;
        textPaint.setTextSize(DensityUtils.dp2px(context, (int) textSize));
        String originStr = this.text.toString();
        CharSequence charSequence = TextHelper.convertTodo(context, originStr, (int) textSize, alphaPercent, techoTodoList);
        setText(charSequence);
        return this;
    }

    /**
     * Alter the bold attribute of the font for this TextSticker.
     *
     * @param textBold text bold
     * @return this TextSticker object, to allow chaining of calls
     */
    @NonNull
    public TextSticker setTextBold(boolean textBold) {
        textPaint.setFakeBoldText(textBold);
        return this;
    }

    /**
     * 拉拽文字缩放
     *
     * @param offsetX offsetX
     * @param offsetY offsetY
     */
    public void stretchText(float offsetX, float offsetY) {
        // Called on each move with the drag offset. The new textWidth is the base width plus the
        // drag projected onto the sticker's x axis and divided by scale. It is rounded up to whole
        // glyph widths plus a fifth of a glyph, then capped at maxLineWidth. For example, base
        // 200, projection 50, scale 1 and glyph 40 give tmpW 250 and ceil(6.25) * 40 + 8 = 288, or
        // maxLineWidth if that is smaller.
        stretching = true;
        // 滚动时不固定高度并重新计算位置
        this.textInitialHeight = 0;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // 计算缩放大小
        int wordWidth = getWordWidth();//一个字的宽度
        float angle = getCurrentAngle();
        float scale = getCurrentScale();
        // 需要判断手指所在的象限
        float levelDegree = (float) Math.abs(Math.atan(offsetY / offsetX) / Math.PI * 180);
        if (offsetX > 0 && offsetY < 0) {
            // 第一象限,不用处理--逆时针为负
            levelDegree = -levelDegree;
        } else if (offsetX < 0 && offsetY < 0) {
            // 第二象限
            levelDegree = -180 + levelDegree;
        } else if (offsetX < 0 && offsetY > 0) {
            // 第三象限
            levelDegree = 180 - levelDegree;
        }
        // projectedOffset is the drag distance projected onto the sticker's rotated x axis; NaN, for example
        // from a zero-length drag, is ignored.
        float projectedOffset = (float) (Math.cos(Math.toRadians(angle - levelDegree)) * Math.sqrt((offsetX * offsetX) + (offsetY * offsetY)));
        if (!Float.isNaN(projectedOffset)) {
            float tmpW = stretchBaseWidth + projectedOffset / scale;
            // 一个字的宽度
            int tmpWidth = (int) (Math.ceil(tmpW / wordWidth) * wordWidth + wordWidth * 0.2f);
            // Results below one glyph width, such as those from dragging far inward, are ignored,
            // and textWidth keeps its last value.
            if (tmpWidth >= wordWidth) {
                if (tmpWidth > maxLineWidth) {
                    textWidth = maxLineWidth;
                } else {
                    textWidth = tmpWidth;
                }
            }
        }
    }

    /**
     * 缩放停止
     */
    public void stretchTextEnd() {
        // 防止多次缩放叠加
        stretchBaseWidth = textWidth;
        // Taken from the cached layout's width, so the resize result becomes the wrap width for
        // later text edits.
        textMaxWidth = getWidth();
        stretching = false;
    }

    public int getTextInitialHeight() {
        return textInitialHeight;
    }

    public int getTextWidth() {
        return textWidth;
    }

    public int getTextExtraWidth() {
        return textExtraWidth;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public String getTypeface() {
        return typeface;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getShadowWidth() {
        return shadowWidth;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }

    public List<TechoTodoEntity> getTechoTodoList() {
        return techoTodoList;
    }

    public StaticLayout getStaticLayout() {
        return staticLayout;
    }

    /**
     * draw ani text
     *
     * @param canvas Canvas
     * @param paint  TextPaint
     */
    public void draw(@NonNull Canvas canvas, TextPaint paint) {
        // Animated path: while an animation runs, the animation matrix replaces the sticker
        // matrix. The fill layout is cached and is rebuilt only when the text changed, when none
        // exists yet, or while a stretch is running.
        maxLineWidth = 0;
        canvas.save();
        if (isRunning()) {
            canvas.concat(getAnimMatrix());
        } else {
            canvas.concat(getMatrix());
        }
        if (textDirty || staticLayout == null || stretching) {
            staticLayout = createStaticLayout(paint);
            textDirty = false;
        }
        // Each pass sets the paint alpha back afterwards to the value getOriginAlpha returned
        // before it was drawn.
        int originAlpha = getOriginAlpha(paint);
        staticLayout.draw(canvas);
        paint.setAlpha(originAlpha);
        // Unlike the fill layout, the stroke layout is not cached and is rebuilt on every call.
        StaticLayout strokeLayout = createStrokeStaticLayout(paint);
        if (strokeLayout != null) {
            int strokeAlpha = getOriginAlpha(paint);
            strokeLayout.draw(canvas);
            paint.setAlpha(strokeAlpha);
            restoreTextPaint(paint);
        }
        canvas.restore();
    }

}
