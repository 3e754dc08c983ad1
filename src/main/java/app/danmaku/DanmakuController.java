package app.danmaku;

import android.graphics.Canvas;
import android.view.View;

import app.danmaku.speed.DefaultSpeedController;
import app.danmaku.speed.SpeedControl;
import app.danmaku.view.DanMuContainer;

import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.model.channel.DanMuPoolManager;

import app.danmu.layout.DanMuChannelAssigner;

/**
 * Connects speed control, the danmaku pool and channel assignment for one container view. Layout
 * waits for the first canvas because the sizes come from it.
 */
public final class DanmakuController {
  public SpeedControl speedController;
  public DanMuPoolManager poolManager;
  public DanMuChannelAssigner dispatcher;

  public boolean initialized = false;

  /**
   * viewContainer must be a DanMuContainer, otherwise the cast throws ClassCastException.
   */
  public DanmakuController(View viewContainer) {

    if (speedController == null) {
      speedController = new DefaultSpeedController();
    }

    if (poolManager == null) {
      poolManager = new DanMuPoolManager(viewContainer.getContext(), (DanMuContainer) viewContainer);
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
    // Runs only once, so later canvas size changes are not applied.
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
   * Null is ignored. The pool only receives the controller in initLayout, so this call must come
   * before it.
   */
  public void setSpeedController(SpeedControl speedControl) {
    if (speedControl != null) {
      this.speedController = speedControl;
    }
  }

}
