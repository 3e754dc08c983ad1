package component;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

/** An activity that publishes its lifecycle events, so requests can be bound to them. */
public interface RefreshListener {

    Subject<ActivityEvent> getLifecycleSubject();
}
