package sud.handler;

/**
 * The type of the six handler slots of sud.model.SudHandlerSet; the files give it no members.
 */
public interface SudHandler {
}
