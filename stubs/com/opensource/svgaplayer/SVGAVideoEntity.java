// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves: only the members this app calls.
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.entities.SVGAVideoSpriteEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed animation. No parser is available here, so no entity is ever filled in.
 */
public class SVGAVideoEntity {
    private final SVGARect videoSize = new SVGARect(0, 0, 0, 0);
    private final List<SVGAVideoSpriteEntity> spriteList = new ArrayList<>();

    SVGAVideoEntity() {
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public List<SVGAVideoSpriteEntity> getSpriteList() {
        return spriteList;
    }
}
