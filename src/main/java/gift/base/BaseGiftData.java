/*
 * An empty abstract BaseComponent subclass, extended by GiftRecord.
 */
package gift.base;

import core.BaseComponent;

public abstract class BaseGiftData extends BaseComponent {
}
