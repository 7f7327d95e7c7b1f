/*
 * Holds the mode and width for the next stroke. Each with* call overwrites one field and hands
 * back the same instance, so calls chain and the last value set wins.
 */
package unnamed;

import com.syronor.mood.view.cutout.area.AreaType;

/**
 * The settings of the next stroke of a cutout or crop view: what it does and how wide it is. The
 * with* setters return the config, so a call can be handed straight to the view.
 */
public class AreaConfig {
    private AreaType areaType = AreaType.CUTOUT;
    /**
     * Until a setter runs, a stroke is a cutout 25 units wide. No range check is made, so zero or
     * a negative size is stored as given.
     */
    private int areaSize = 25;

    public AreaConfig withAreaType(AreaType areaType) {
        this.areaType = areaType;
        return this;
    }

    public AreaConfig withAreaSize(int areaSize) {
        this.areaSize = areaSize;
        return this;
    }

    public AreaType getAreaType() {
        return areaType;
    }

    public int getAreaSize() {
        return areaSize;
    }
}
