package helper;

/** Page helper a profile page keeps a field for; the page sets no members on it yet. */
public class PageHelper {
}
