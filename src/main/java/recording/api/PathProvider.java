/*
 * Declares one method that supplies a file path as a string.
 */
package recording.api;

public interface PathProvider {

    String getFilePath();
}
