/*
 * Abstract BaseComponent subtype with no added members.
 */
package sdk.base;

import core.BaseComponent;

public abstract class LifecycleComponent extends BaseComponent {
}
