/*
 * Constant pool sizes: core 1, max 2, also as array.
 */
package app.executor;

public final class PoolSizes {
    public static final int maxPoolSize = 2;
    public static final int corePoolSize = 1;
    public static final int[] poolSizes = {corePoolSize, maxPoolSize};
}
