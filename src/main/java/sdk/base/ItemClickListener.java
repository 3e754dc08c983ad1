/*
 * Abstract BaseComponent subtype that declares no members of its own.
 */
package sdk.base;

import core.BaseComponent;

public abstract class ItemClickListener extends BaseComponent {
}
