/*
 * Holds mutable stroke settings whose defaults are a black brush of size 25 at opacity 255 and
 * scale 1, with a black-to-white gradient. The with* setters return this so calls chain; setColors
 * returns nothing and cannot end a chain. Getters hand back the stored objects, so a caller
 * holding the images list or the colour stop array sees later changes made to it.
 */
package unnamed;

import android.graphics.Color;

import com.syronor.mood.view.photoeditor.shape.ShapeType;
import com.syronor.mood.view.photoeditor.shape.StyleType;

import java.util.List;

/**
 * The settings of the next stroke of a drawing view: shape and style, size, colour and opacity,
 * gradient colours, colour stops and the images of textured brushes. The with* setters return the
 * builder, so a call can be handed straight to the view.
 */
public class DisposableContainer {
    private ShapeType shapeType = ShapeType.BRUSH;
    private StyleType styleType = StyleType.BRUSH;
    private float shapeSize = 25.0F;
    private int shapeColor = Color.BLACK;
    private int shapeOpacity = 255;
    private int startColor = Color.BLACK;
    private int endColor = Color.WHITE;
    private float shapeScale = 1.0F;
    /**
     * Null until withShapeImages is called, so readers must handle null.
     */
    private List<String> shapeImages;
    /**
     * Null until setColors is called.
     */
    private ColorStops.ColorStop[] colors;

    public DisposableContainer withShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        // Returning this lets settings chain, for example new
        // DisposableContainer().withShapeSize(10f).withShapeColor(Color.RED).
        return this;
    }

    public DisposableContainer withStyleType(StyleType styleType) {
        this.styleType = styleType;
        return this;
    }

    public DisposableContainer withShapeSize(float shapeSize) {
        this.shapeSize = shapeSize;
        return this;
    }

    public DisposableContainer withShapeColor(int shapeColor) {
        this.shapeColor = shapeColor;
        return this;
    }

    public DisposableContainer withShapeOpacity(int shapeOpacity) {
        this.shapeOpacity = shapeOpacity;
        return this;
    }

    public DisposableContainer withStartColor(int startColor) {
        this.startColor = startColor;
        return this;
    }

    public DisposableContainer withEndColor(int endColor) {
        this.endColor = endColor;
        return this;
    }

    public DisposableContainer withShapeScale(float shapeScale) {
        this.shapeScale = shapeScale;
        return this;
    }

    public DisposableContainer withShapeImages(List<String> shapeImages) {
        this.shapeImages = shapeImages;
        return this;
    }

    /**
     * Unlike the with* setters this returns void, so it has to be called as a separate statement.
     */
    public void setColors(ColorStops.ColorStop[] colors) {
        this.colors = colors;
    }

    public ShapeType getShapeType() {
        return shapeType;
    }

    public StyleType getStyleType() {
        return styleType;
    }

    public float getShapeSize() {
        return shapeSize;
    }

    public int getShapeColor() {
        return shapeColor;
    }

    public int getShapeOpacity() {
        return shapeOpacity;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public float getShapeScale() {
        return shapeScale;
    }

    public List<String> getShapeImages() {
        return shapeImages;
    }

    public ColorStops.ColorStop[] getColors() {
        return colors;
    }
}
