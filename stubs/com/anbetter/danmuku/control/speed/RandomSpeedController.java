// Stand-in for DanMuku light (com.anbetter.danmuku), which no registry here serves: only the members this app calls.
package com.anbetter.danmuku.control.speed;

/** Each item gets a random speed between 1.5 and 3.5 pixels a frame. */
public class RandomSpeedController implements SpeedController {
    private static final float MIN_SPEED = 1.5f;
    private static final float MAX_SPEED = 3.5f;

    @Override
    public void initWidth(int width) {
        // The speed does not depend on the view width.
    }

    @Override
    public float getSpeed() {
        return MIN_SPEED + (float) Math.random() * (MAX_SPEED - MIN_SPEED);
    }
}
