/*
 * An empty abstract subclass of BaseGiftData that adds no members.
 */
package gift.base;

public abstract class GiftRecord extends BaseGiftData {
}
