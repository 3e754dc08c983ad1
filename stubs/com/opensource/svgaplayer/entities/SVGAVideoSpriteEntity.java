// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves: only the members this app calls.
package com.opensource.svgaplayer.entities;

import java.util.ArrayList;
import java.util.List;

/** A named image layer of an animation with one entry per frame. */
public class SVGAVideoSpriteEntity {
    public String name;
    public String matteKey;
    public List<SVGAVideoSpriteFrameEntity> frames = new ArrayList<>();
}
