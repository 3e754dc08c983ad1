package app.player.component;

import java.util.concurrent.Executor;

/** Where a player delivers its callbacks (UI updates): usually the main thread. */
public interface DispatcherProvider {

    Executor callbackExecutor();
}
