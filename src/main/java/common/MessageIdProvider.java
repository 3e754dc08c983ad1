package common;

/** A message row that tells which message it shows (a bubble loaded late checks it is still that row's). */
public interface MessageIdProvider {

    String getMessageId();
}
