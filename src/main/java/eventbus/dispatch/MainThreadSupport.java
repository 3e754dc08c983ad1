/*
 * Lets the event bus check whether it is on a given Looper's thread and build a Poster that
 * delivers events through that Looper.
 */
package eventbus.dispatch;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.Poster;

public interface MainThreadSupport {
    boolean isMainThread();
    Poster createPoster(EventBus eventBus);

    class AndroidMainThreadSupport implements MainThreadSupport {
        public final Looper looper;

        public AndroidMainThreadSupport(Looper looper) {
            this.looper = looper;
        }

        @Override
        public boolean isMainThread() {
            // True only when the calling thread's own Looper is the stored one; a thread without a
            // Looper gets null and so returns false.
            return looper == Looper.myLooper();
        }

        @Override
        public Poster createPoster(EventBus eventBus) {
            // In EventBus's HandlerPoster, 10 is the number of milliseconds it may spend
            // delivering events in one handled message before it yields.
            return new HandlerPoster(eventBus, looper, 10);
        }
    }
}
