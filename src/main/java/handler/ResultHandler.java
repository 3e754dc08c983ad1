package handler;

/** Receives a presenter's results: what says which request, data carries its result. */
public interface ResultHandler {

    void onResult(int what, Object data);
}
