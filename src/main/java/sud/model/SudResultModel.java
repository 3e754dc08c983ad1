/*
 * Mutable code-and-message result whose toString puts msg in single quotes, so a null msg prints
 * as 'null'.
 */
package sud.model;

public final class SudResultModel {
    public int code;
    public String msg;

    @Override
    public final String toString() {
        return "SudResultModel{" +
            "code=" + code +
            ", msg='" + msg + '\'' +
            '}';
    }
}
