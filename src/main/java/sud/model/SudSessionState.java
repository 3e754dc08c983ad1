/*
 * Holds a raw untyped list, a JSON bundle and a TccRtssCfg, all null until assigned.
 */
package sud.model;

import java.util.ArrayList;

import tech.sud.gip.core.TccRtssCfg;

public final class SudSessionState {
    public ArrayList items;
    public SudJsonBundle jsonData;
    public TccRtssCfg rtssConfig;
}
