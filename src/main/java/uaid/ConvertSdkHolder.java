/*
 * Holds one shared c instance in a volatile static field, read by UaidResultForwarder.
 */
package uaid;

import com.bytedance.ads.convert.flat.d.c;

public final class ConvertSdkHolder {
    public static final ConvertSdkHolder INSTANCE = new ConvertSdkHolder();

    public static volatile c convertClient = new c();
}
