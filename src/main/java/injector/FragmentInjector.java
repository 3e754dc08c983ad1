package injector;

import java.lang.reflect.Field;

/**
 * Member injection for screens built by the hand-written components: sets the target's presenter
 * field (the first field, walking up from the target's class, named presenter or mPresenter that
 * can hold the given presenter).
 */
public final class FragmentInjector {

    private FragmentInjector() {
    }

    public static void injectPresenter(Object target, Object presenter) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                String name = field.getName();
                if ((name.equals("presenter") || name.equals("mPresenter"))
                        && (presenter == null || field.getType().isInstance(presenter))) {
                    try {
                        field.setAccessible(true);
                        field.set(target, presenter);
                        return;
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("No presenter field in " + target.getClass().getName());
    }
}
