/*
 * Collects the properties of a text or bitmap cue through chained setters, each of which returns
 * this, and turns them into a Subtitle in build. The numeric fields start at -3.4028235E38f (equal
 * to -Float.MAX_VALUE) or at Integer.MIN_VALUE. A property whose setter is never called reaches
 * the Subtitle with that starting value. The package-private constructor seeds every field from an
 * existing Subtitle, so a cue can be copied, edited and rebuilt.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

import androidx.annotation.Nullable;

public final class CueBuilder {
    private CharSequence text;
    private Bitmap bitmap;
    private Layout.Alignment textAlignment;
    private Layout.Alignment multiRowAlignment;
    /**
     * position, textSize, size and bitmapHeight share the same -Float.MAX_VALUE start, so any of
     * them left untouched is passed to build as exactly this value.
     */
    private float line = -3.4028235E38f;
    /**
     * lineType, lineAnchor, positionAnchor, textSizeType and windowColor all start at
     * Integer.MIN_VALUE and keep it in build unless a setter replaces it.
     */
    private int lineType = Integer.MIN_VALUE;
    private int lineAnchor = Integer.MIN_VALUE;
    private float position = -3.4028235E38f;
    private int positionAnchor = Integer.MIN_VALUE;
    private int textSizeType = Integer.MIN_VALUE;
    private float textSize = -3.4028235E38f;
    private float size = -3.4028235E38f;
    private float bitmapHeight = -3.4028235E38f;
    private int windowColor = Integer.MIN_VALUE;
    /**
     * Has no initializer, so it starts at 0.0f instead of a marker value, unlike the other numeric
     * fields.
     */
    private float verticalType;

    /**
     * Only the object fields are set here; the numeric fields keep their declared starting values.
     */
    public CueBuilder() {
        this.text = null;
        this.bitmap = null;
        this.textAlignment = null;
        this.multiRowAlignment = null;
    }

    public final int getLineAnchor() {
        return this.lineAnchor;
    }

    public final int getPositionAnchor() {
        return this.positionAnchor;
    }

    public final CueBuilder setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public final CueBuilder setBitmapHeight(float height) {
        this.bitmapHeight = height;
        return this;
    }

    /**
     * line and lineType are written together, so after this call lineType no longer holds
     * Integer.MIN_VALUE unless the caller passes it.
     */
    public final CueBuilder setLine(float line, int lineType) {
        this.line = line;
        this.lineType = lineType;
        return this;
    }

    public final CueBuilder setLineAnchor(int lineAnchor) {
        this.lineAnchor = lineAnchor;
        return this;
    }

    public final CueBuilder setMultiRowAlignment(@Nullable Layout.Alignment alignment) {
        this.multiRowAlignment = alignment;
        return this;
    }

    public final CueBuilder setPosition(float position) {
        this.position = position;
        return this;
    }

    public final CueBuilder setPositionAnchor(int positionAnchor) {
        this.positionAnchor = positionAnchor;
        return this;
    }

    public final CueBuilder setVerticalType(float verticalType) {
        this.verticalType = verticalType;
        return this;
    }

    public final CueBuilder setSize(float size) {
        this.size = size;
        return this;
    }

    public final CueBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public final CueBuilder setTextAlignment(@Nullable Layout.Alignment alignment) {
        this.textAlignment = alignment;
        return this;
    }

    /**
     * As with setLine, the size and its type are always replaced as a pair.
     */
    public final CueBuilder setTextSize(float textSize, int textSizeType) {
        this.textSize = textSize;
        this.textSizeType = textSizeType;
        return this;
    }

    public final CueBuilder setWindowColor(int windowColor) {
        this.windowColor = windowColor;
        return this;
    }

    @Nullable
    public final CharSequence getText() {
        return this.text;
    }

    public final Subtitle build() {
        // Two arguments, false and -16777216, are fixed here rather than read from fields, so no
        // setter can change them.
        return new Subtitle(this.text, this.textAlignment, this.multiRowAlignment, this.bitmap, this.line, this.lineType, this.lineAnchor, this.position, this.positionAnchor, this.textSizeType, this.textSize, this.size, this.bitmapHeight, false, -16777216, this.windowColor, this.verticalType, null);
    }

    /**
     * Copies every field the builder keeps, but not the two fixed values that build supplies, so a
     * copied cue is always rebuilt with false and -16777216 in those positions.
     */
    CueBuilder(Subtitle cue, EmptyBase emptyBase) {
        this.text = cue.text;
        this.bitmap = cue.bitmap;
        this.textAlignment = cue.textAlignment;
        this.multiRowAlignment = cue.multiRowAlignment;
        this.line = cue.line;
        this.lineType = cue.lineType;
        this.lineAnchor = cue.lineAnchor;
        this.position = cue.position;
        this.positionAnchor = cue.positionAnchor;
        this.textSizeType = cue.textSizeType;
        this.textSize = cue.textSize;
        this.size = cue.size;
        this.bitmapHeight = cue.bitmapHeight;
        this.windowColor = cue.windowColor;
        this.verticalType = cue.verticalType;
    }
}
