package com.priratra.her.expose.model.group;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户身份
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GroupRoleType {
    // 群主
    String OWNER = "Owner";
    // 副族长
    String VICE_PATRIARCH = "VicePatriarch";
    // 长老
    String ELDER = "Elder";

    // 明星
    String STAR = "groupStar";

    // 普通群成员
    String MEMBER = "Member";

    // 游客
    String VISITOR = "Visitor";
}
