/*
 * Process-wide singleton over a static WeakHashMap that looks up a ResultCallback by tag.
 * getCallback returns null for a tag that is not registered. An entry drops out once nothing else
 * holds its key.
 */
package app.update;

import java.util.WeakHashMap;

/**
 *暂存外部调用传入的回调接口，便于回调时调用。
 */
public class CallbackRegistry {

    public static final WeakHashMap<Object, ResultCallback> callbacks = new WeakHashMap<>();

    public static CallbackRegistry getInstance() {
        return InstanceHolder.getInstance();
    }

    public ResultCallback getCallback(Object tag) {
        return callbacks.get(tag);
    }


    public static class InstanceHolder {
        public static final CallbackRegistry INSTANCE = new CallbackRegistry();

        public static CallbackRegistry getInstance() {
            return INSTANCE;
        }
    }

}
