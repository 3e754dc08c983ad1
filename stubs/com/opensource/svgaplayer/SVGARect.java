// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves: only the members this app calls.
package com.opensource.svgaplayer;

/** A rectangle; CDDdCcDC() is its width and DcCcCd() its height (this build's obfuscated names). */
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

    public double CDDdCcDC() {
        return width;
    }

    public double DcCcCd() {
        return height;
    }
}
