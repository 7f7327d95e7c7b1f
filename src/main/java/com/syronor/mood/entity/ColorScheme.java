/*
 * A palette entry whose colour every constructor takes. The three constructors add the tip and
 * then the circle flag in turn, and type is set afterwards through setType.
 */
package com.syronor.mood.entity;

/**
 * A colour of a palette, with its tip, its type and whether its swatch gets a circle.
 */
public class ColorScheme {
    private String color;
    private String tip;
    /**
     * The two shorter constructors leave this false, so only the three-argument one can turn the
     * circle on.
     */
    private boolean needCircle;
    private String type;

    public ColorScheme(String color) {
        this.color = color;
    }

    public ColorScheme(String color, String tip) {
        this.color = color;
        this.tip = tip;
    }

    public ColorScheme(String color, String tip, boolean needCircle) {
        this.color = color;
        this.tip = tip;
        this.needCircle = needCircle;
    }

    public String getColor() {
        return color;
    }

    public String getTip() {
        return tip;
    }

    public boolean isNeedCircle() {
        return needCircle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
