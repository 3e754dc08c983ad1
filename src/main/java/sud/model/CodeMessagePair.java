/*
 * Mutable holder pairing an integer code with a message string.
 */
package sud.model;

public final class CodeMessagePair {
    public int code;
    public String message;
}
