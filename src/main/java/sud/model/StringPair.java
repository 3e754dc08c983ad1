/*
 * Mutable pair of strings with no equality or hashing of its own.
 */
package sud.model;

public final class StringPair {
    public String first;
    public String second;
}
