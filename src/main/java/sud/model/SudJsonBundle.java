/*
 * Two strings plus two JSONArray references, all public and null until assigned.
 */
package sud.model;

import org.json.JSONArray;

public final class SudJsonBundle {
    public String value;
    public String label;
    public JSONArray firstArray;
    public JSONArray secondArray;
}
