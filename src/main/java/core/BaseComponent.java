package core;

/**
 * The empty base that the gift pieces of gift.base extend.
 */
public abstract class BaseComponent {
}
