/*
 * A final class with no fields or methods, so it holds no state.
 */
package com.kwad.sdk.core.video.player;

public final class PlayerConfig {
}
