package pay.util;

import java.util.Arrays;
import java.util.List;

/** 数组小工具：把 T[] 转成 List。 */
public class ArrayUtils {

    /** 等价于 {@link Arrays#asList}。 */
    public static <T> List<T> toList(T[] arr) {
        // The list is fixed-size and backed by arr; writes go through.
        return Arrays.asList(arr);
    }
}
