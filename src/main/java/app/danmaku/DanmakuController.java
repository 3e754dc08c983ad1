/*
 * Drives a scrolling-comment overlay through a pool manager. The constructor builds a speed
 * controller and a channel assigner and links the assigner to the pool. initLayout must then run
 * once with a real canvas, so that speed and channels are sized to it. After that, start launches
 * the pool's engine and draw renders each frame.
 */
package app.danmaku;

import android.graphics.Canvas;
import android.view.View;

import com.anbetter.danmuku.control.speed.RandomSpeedController;
import com.anbetter.danmuku.control.speed.SpeedController;
import com.anbetter.danmuku.view.IDanMuParent;

import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.model.channel.DanMuPoolManager;

import app.danmu.layout.DanMuChannelAssigner;

public final class DanmakuController {
  public SpeedController speedController;
  public DanMuPoolManager poolManager;
  public DanMuChannelAssigner dispatcher;

  public boolean initialized = false;

  /**
   * viewContainer must be an IDanMuParent, otherwise the cast throws ClassCastException.
   */
  public DanmakuController(View viewContainer) {

    if (speedController == null) {
      speedController = new RandomSpeedController();
    }

    if (poolManager == null) {
      poolManager = new DanMuPoolManager(viewContainer.getContext(), (IDanMuParent) viewContainer);
    }

    if (dispatcher == null) {
      dispatcher = new DanMuChannelAssigner(viewContainer.getContext());
    }

    poolManager.setDispatcher(dispatcher);
  }

  public void draw(Canvas canvas) {
    poolManager.drawDanMus(canvas);
  }

  public void initLayout(Canvas canvas) {
    // The guard means the layout is sized only once, on the first canvas; a later change in canvas
    // size does not re-divide the channels.
    if (!initialized) {
      speedController.initWidth(canvas.getWidth());
      poolManager.setSpeedController(speedController);
      poolManager.divide(canvas.getWidth(), canvas.getHeight());
      initialized = true;
    }
  }

  public boolean isInitialized() {
    return initialized;
  }

  public void start() {
    poolManager.startEngine();
  }

  public void addDanMu(int followType, DanMuModel danMu) {
    poolManager.addDanMuView(followType, danMu);
  }

  /**
   * A null argument is ignored and the current controller stays. A replacement reaches the pool
   * manager only if it is set before the first initLayout, which hands the controller over once.
   */
  public void setSpeedController(SpeedController speedControl) {
    if (speedControl != null) {
      this.speedController = speedControl;
    }
  }

}
