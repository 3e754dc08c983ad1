/*
 * Mutable wrapper around a single VolcCfg reference, null until assigned.
 */
package sud.model;

import tech.sud.gip.core.model.VolcCfg;

public final class VolcConfigHolder {
    public VolcCfg config;
}
