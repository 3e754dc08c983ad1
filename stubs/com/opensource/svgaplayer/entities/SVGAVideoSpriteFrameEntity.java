// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves: only the members this app calls.
package com.opensource.svgaplayer.entities;

/** One frame of a sprite. */
public class SVGAVideoSpriteFrameEntity {
    public double alpha;
}
