package eventbus.dispatch;

/** One post waiting in a PostQueue, linked to the one after it. */
public final class RefreshListener {
    public RefreshListener next;
}
