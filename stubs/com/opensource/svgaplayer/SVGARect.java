// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves: only the members this app calls.
package com.opensource.svgaplayer;

/** A rectangle. */
public class SVGARect {
    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public SVGARect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
