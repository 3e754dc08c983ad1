/*
 * Lint-checked int values for an AI refresh type; AIPANEL, 1, is the only allowed value, and the
 * check happens only at compile time.
 */
package com.priratra.her.commonres.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        AiRefreshType.AIPANEL,
})
@Retention(RetentionPolicy.SOURCE)
public @interface AiRefreshType {
    //ai面板拉标签
    int AIPANEL = 1;

}
