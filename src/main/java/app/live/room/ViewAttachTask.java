/*
 * Runnable that PlayerEventHandler posts to the UI thread to start the main player's canvas setup
 * for its view.
 */
package app.live.room;

/**
 * 视图附加任务
 *
 */
public class ViewAttachTask implements Runnable {
    public final PlayerEventHandler handler;

    public ViewAttachTask(PlayerEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        MediaPlayerController.triggerCanvasSetup(handler.controller, handler.mediaPlayer, handler.view);
    }
}
