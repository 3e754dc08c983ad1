package app.util2;

/**
 * Argument and state checks. Each check returns its argument, so it can wrap an expression; a
 * failed check throws NullPointerException or IllegalStateException with the given message.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String template, Object... args) {
        if (reference == null) {
            throw new NullPointerException(String.format(template, args));
        }
        return reference;
    }

    public static <T> T requireNonNull(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T requireNonNullRef(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T check(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T checkNotNullWithMessage(T reference) {
        return checkNotNull(reference, "Argument must not be null");
    }

    public static <T> T checkNotNullFromComponent(T reference) {
        return checkNotNull(reference, "Cannot return null from a non-@Nullable component method");
    }

    public static <T> T checkNotNullFromComponent(T reference, String errorMessage) {
        return checkNotNull(reference, errorMessage);
    }

    /** A builder's required module or component was never set. */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
