/*
 * Abstract BaseComponent subtype that declares no members.
 */
package sdk.base;

import core.BaseComponent;

public abstract class RefreshLayout extends BaseComponent {
}
