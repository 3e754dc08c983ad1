/*
 * Abstract BaseComponent subtype that adds nothing beyond its parent.
 */
package sdk.base;

import core.BaseComponent;

public abstract class LogUtil extends BaseComponent {
}
