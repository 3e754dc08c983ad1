/*
 * Abstract BaseComponent subtype that adds no fields or methods.
 */
package sdk.base;

import core.BaseComponent;

public abstract class ChatManager extends BaseComponent {

}
