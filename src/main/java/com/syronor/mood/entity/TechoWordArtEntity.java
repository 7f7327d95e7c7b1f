/*
 * Describes a word art's look for JSON storage: most getters hand back fields as stored, while
 * getText resolves a multilingual text to one language. Setters return this so a whole style can
 * be built in one chained expression, and the nested WordAttribute, WordProspect and SecondPaint
 * chain or construct the same way. Fields never set stay null or 0, so a chain that skips a setter
 * leaves that property empty.
 */
package com.syronor.mood.entity;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.SizeF;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import unnamed.LanguageUtils;

/**
 * The style of a word art (JSON): text, font, colours, stroke, shadow, layout and the images
 * drawn over it. The setters return the entity so WordArtPackages can chain them.
 */
public class TechoWordArtEntity {
    /**
     * Kept raw: either plain text or a JSON object of words by language, which only getText
     * resolves; setText and storage see the raw string.
     */
    private String text;
    private String font;
    private String color;
    private String strokeColor;
    private float strokeWidth;
    private String shadowColor;
    /**
     * Left null by a chain that skips setShadowOffset, unlike strokeWidth, which then reads 0.
     */
    private SizeF shadowOffset;
    private float rotate;
    private int align;
    /**
     * Anchor and scaleFactor are float pairs, null until their setters run; WordProspect keeps its
     * own pair of the same kind.
     */
    private PointF anchor;
    private PointF scaleFactor;
    private float fontFactor;
    private float lineSpacing;
    private float wordSpacing;
    private int lineNum;
    /**
     * Null until setDataEx, since no list is created here.
     */
    private List<WordAttribute> dataEx;
    private List<WordProspect> prospect;
    /**
     * Null until setSecondPaint runs.
     */
    private SecondPaint secondPaint;

    /**
     * The word shown: the text is a JSON object of words by language ("zh", "en"), whose entry for
     * the app's language is taken, else "en", else the text itself when it is no such object.
     */
    public String getText() {
        try {
            // A plain word such as Hello is not a JSON object, so the constructor throws
            // JSONException and the catch returns it unchanged; a JSON array text goes the same
            // way.
            JSONObject words = new JSONObject(text);
            // Example: for {"zh":"A","en":"B"} a language flag of zh gives A, any flag without its
            // own key gives B, and an object with neither key gives the whole raw JSON text back.
            return words.optString(LanguageUtils.getLanguageFlag(), words.optString("en", text));
        } catch (JSONException | NullPointerException e) {
            // NullPointerException is caught alongside JSONException, so either failure returns
            // the stored text unchanged.
            return text;
        }
    }

    public String getFont() {
        return font;
    }

    public String getColor() {
        return color;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public SizeF getShadowOffset() {
        return shadowOffset;
    }

    public float getRotate() {
        return rotate;
    }

    public int getAlign() {
        return align;
    }

    public PointF getAnchor() {
        return anchor;
    }

    public PointF getScaleFactor() {
        return scaleFactor;
    }

    public float getFontFactor() {
        return fontFactor;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public float getWordSpacing() {
        return wordSpacing;
    }

    public int getLineNum() {
        return lineNum;
    }

    public List<WordAttribute> getDataEx() {
        return dataEx;
    }

    public List<WordProspect> getProspect() {
        return prospect;
    }

    public SecondPaint getSecondPaint() {
        return secondPaint;
    }

    /**
     * Stores the raw value; a later getText may return a different string when this is a language
     * object.
     */
    public TechoWordArtEntity setText(String text) {
        this.text = text;
        return this;
    }

    public TechoWordArtEntity setFont(String font) {
        this.font = font;
        return this;
    }

    public TechoWordArtEntity setColor(String color) {
        this.color = color;
        return this;
    }

    public TechoWordArtEntity setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public TechoWordArtEntity setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public TechoWordArtEntity setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public TechoWordArtEntity setShadowOffset(SizeF shadowOffset) {
        this.shadowOffset = shadowOffset;
        return this;
    }

    public TechoWordArtEntity setRotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    public TechoWordArtEntity setAlign(int align) {
        this.align = align;
        return this;
    }

    public TechoWordArtEntity setAnchor(PointF anchor) {
        this.anchor = anchor;
        return this;
    }

    public TechoWordArtEntity setScaleFactor(PointF scaleFactor) {
        this.scaleFactor = scaleFactor;
        return this;
    }

    public TechoWordArtEntity setFontFactor(float fontFactor) {
        this.fontFactor = fontFactor;
        return this;
    }

    public TechoWordArtEntity setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        return this;
    }

    public TechoWordArtEntity setWordSpacing(float wordSpacing) {
        this.wordSpacing = wordSpacing;
        return this;
    }

    public TechoWordArtEntity setLineNum(int lineNum) {
        this.lineNum = lineNum;
        return this;
    }

    public TechoWordArtEntity setDataEx(List<WordAttribute> dataEx) {
        this.dataEx = dataEx;
        return this;
    }

    public TechoWordArtEntity setProspect(List<WordProspect> prospect) {
        this.prospect = prospect;
        return this;
    }

    public TechoWordArtEntity setSecondPaint(SecondPaint secondPaint) {
        this.secondPaint = secondPaint;
        return this;
    }

    /**
     * The colours of one character.
     */
    public static class WordAttribute {
        private String color;
        private String strokeColor;

        /**
         * Both colours are required at construction; either may be null, as nothing checks them.
         */
        public WordAttribute(String color, String strokeColor) {
            this.color = color;
            this.strokeColor = strokeColor;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getStrokeColor() {
            return strokeColor;
        }

        public void setStrokeColor(String strokeColor) {
            this.strokeColor = strokeColor;
        }
    }

    /**
     * An image drawn over the text: its file, anchor and scale.
     */
    public static class WordProspect {
        private String foreground;
        private PointF anchor;
        private PointF scaleFactor;

        /**
         * Only the image is required; anchor and scaleFactor stay null until their chained setters
         * run.
         */
        public WordProspect(String foreground) {
            this.foreground = foreground;
        }

        public String getForeground() {
            return foreground;
        }

        public PointF getAnchor() {
            return anchor;
        }

        public PointF getScaleFactor() {
            return scaleFactor;
        }

        /**
         * Returns the same WordProspect so it can be configured inline, as in new
         * WordProspect(file).setAnchor(a).setScaleFactor(s).
         */
        public WordProspect setAnchor(PointF anchor) {
            this.anchor = anchor;
            return this;
        }

        public WordProspect setScaleFactor(PointF scaleFactor) {
            this.scaleFactor = scaleFactor;
            return this;
        }
    }

    /**
     * A second outline drawn behind the text: its colour, stroke and offset.
     */
    public static class SecondPaint {
        /**
         * All four fields start null or 0, since the class has only the implicit constructor.
         */
        private String secondColor;
        private float secondStrokeWidth;
        private String secondStrokeColor;
        /**
         * Whole-number offset, unlike the PointF anchors and the SizeF shadow offset of the outer
         * class.
         */
        private Point secondOffset;

        public String getSecondColor() {
            return secondColor;
        }

        public float getSecondStrokeWidth() {
            return secondStrokeWidth;
        }

        public String getSecondStrokeColor() {
            return secondStrokeColor;
        }

        public Point getSecondOffset() {
            return secondOffset;
        }

        public SecondPaint setSecondColor(String secondColor) {
            this.secondColor = secondColor;
            return this;
        }

        public SecondPaint setSecondStrokeWidth(float secondStrokeWidth) {
            this.secondStrokeWidth = secondStrokeWidth;
            return this;
        }

        public SecondPaint setSecondStrokeColor(String secondStrokeColor) {
            this.secondStrokeColor = secondStrokeColor;
            return this;
        }

        public SecondPaint setSecondOffset(Point secondOffset) {
            this.secondOffset = secondOffset;
            return this;
        }
    }
}
