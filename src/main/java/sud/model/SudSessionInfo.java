/*
 * Mutable record of a name, a version number and a nested runtime config that starts null.
 */
package sud.model;

public final class SudSessionInfo {

    public String name;

    public int version;

    public SudRuntimeConfig runtimeConfig;

}
