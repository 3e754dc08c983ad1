/*
 * An empty abstract class extending BaseComponent, with nothing more.
 */
package gift.base;

import core.BaseComponent;

public abstract class BaseGiftPlayer extends BaseComponent {
}
