/*
 * Abstract BaseComponent subtype with no members of its own.
 */
package sdk.base;

import core.BaseComponent;

public abstract class CallStateManager extends BaseComponent {
}
