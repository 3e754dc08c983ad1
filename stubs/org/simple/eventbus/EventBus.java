// Stand-in for AndroidEventBus (org.simple.eventbus), which no registry here serves: only the members this app calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers posted events to the {@link Subscriber} methods of registered objects whose tag matches
 * and whose single parameter accepts the event (boxed and primitive types match each other).
 * Sticky events are kept per class and tag and delivered on {@link #registerSticky}.
 */
public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static final String TAG = "EventBus";
    private static volatile EventBus sDefault;

    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private final List<Object[]> stickyEvents = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        synchronized (this) {
            subscribers.put(subscriber, methods);
        }
    }

    /** Registers, then delivers the stored sticky events that the subscriber accepts. */
    public void registerSticky(Object subscriber) {
        register(subscriber);
        List<Object[]> sticky;
        synchronized (this) {
            sticky = new ArrayList<>(stickyEvents);
        }
        for (Object[] e : sticky) {
            deliver(subscriber, e[0], (String) e[1]);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers.keySet());
        }
        for (Object target : targets) {
            deliver(target, event, tag);
        }
    }

    public void postSticky(Object event, String tag) {
        if (event == null) {
            return;
        }
        synchronized (this) {
            removeStickyEvent(event.getClass(), tag);
            stickyEvents.add(new Object[]{event, tag});
        }
        post(event, tag);
    }

    public synchronized void removeStickyEvent(Class<?> eventClass, String tag) {
        stickyEvents.removeIf(e -> Objects.equals(e[1], tag) && eventClass.isInstance(e[0]));
    }

    private void deliver(Object target, Object event, String tag) {
        List<Method> methods;
        synchronized (this) {
            methods = subscribers.get(target);
        }
        if (methods == null) {
            return;
        }
        for (Method m : methods) {
            Subscriber s = m.getAnnotation(Subscriber.class);
            if (s.tag().equals(tag) && accepts(m.getParameterTypes()[0], event)) {
                Runnable call = () -> invoke(target, m, event);
                if (s.mode() == ThreadMode.POST) {
                    call.run();
                } else if (s.mode() == ThreadMode.ASYNC) {
                    asyncExecutor.execute(call);
                } else if (Looper.myLooper() == Looper.getMainLooper()) {
                    call.run();
                } else {
                    mainHandler.post(call);
                }
            }
        }
    }

    private static boolean accepts(Class<?> type, Object event) {
        if (type.isPrimitive()) {
            type = boxed(type);
        }
        return type.isInstance(event);
    }

    private static Class<?> boxed(Class<?> p) {
        if (p == int.class) return Integer.class;
        if (p == boolean.class) return Boolean.class;
        if (p == long.class) return Long.class;
        if (p == double.class) return Double.class;
        if (p == float.class) return Float.class;
        if (p == short.class) return Short.class;
        if (p == byte.class) return Byte.class;
        return Character.class;
    }

    private void invoke(Object target, Method m, Object event) {
        synchronized (this) {
            if (!subscribers.containsKey(target)) {
                return;
            }
        }
        try {
            m.invoke(target, event);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "cannot call " + m, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }
}
