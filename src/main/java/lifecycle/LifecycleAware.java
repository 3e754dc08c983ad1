package lifecycle;

import app.cache2.MemoryCache;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

/**
 * A fragment whose lifecycle events and per-screen cache can be read from outside: the subject
 * feeds RxLifecycle binding (bindUntilEvent), the cache holds data kept for the screen's lifetime.
 */
public interface LifecycleAware {

    Subject<FragmentEvent> getLifecycleSubject();

    MemoryCache<String, Object> getCache();
}
