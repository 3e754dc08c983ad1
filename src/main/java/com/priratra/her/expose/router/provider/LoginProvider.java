/*
 * Marker service that adds no methods to ARouter's IProvider.
 */
package com.priratra.her.expose.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LoginProvider extends IProvider {
}
