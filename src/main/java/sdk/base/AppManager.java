/*
 * Abstract BaseComponent subtype that declares nothing of its own.
 */
package sdk.base;

import core.BaseComponent;

public abstract class AppManager extends BaseComponent {

}
