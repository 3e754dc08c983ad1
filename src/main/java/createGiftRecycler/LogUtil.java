package createGiftRecycler;

/**
 * A factory whose subclass says how its object is made (create), as AsyncExecutors' executor
 * factory does; T is the kind of object made.
 */
public abstract class LogUtil<T> {

    public abstract Object create(Object[] args);
}
