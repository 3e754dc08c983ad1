// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves: only the members this app calls.
package com.opensource.svgaplayer;

/** Receives the key of a tapped click area of the animation. */
public interface SVGAClickAreaListener {
    void onClick(String clickKey);
}
