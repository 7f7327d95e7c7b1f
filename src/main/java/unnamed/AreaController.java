/*
 * Bundles one stack entry whose three fields are set once in the constructor and only read back
 * afterwards, so changing an entry means building a new one.
 */
package unnamed;

import android.graphics.Paint;

import com.syronor.mood.view.cutout.area.AreaType;

/**
 * An entry of a cutout or crop view's area stack: the area, its kind and the paint it is drawn
 * with. Entries are told apart by identity.
 */
public class AreaController {
    private final AreaType type;
    private final Area area;
    /**
     * The Paint reference is stored as given, so later changes made to that same Paint object are
     * seen through getPaint.
     */
    private final Paint paint;

    public AreaController(AreaType type, Area area, Paint paint) {
        this.type = type;
        this.area = area;
        this.paint = paint;
    }

    public AreaType getType() {
        return type;
    }

    public Area getArea() {
        return area;
    }

    public Paint getPaint() {
        return paint;
    }
}
