/*
 * Lists the conditions for joining a group as raw ints, with helpers that turn the main ones into
 * booleans.
 */
package com.priratra.her.expose.model;

public class GroupJoinLimit {

    public String name;
    public String owner_avatar;
    public String Owner_Account;
    // 1需要实名认证
    public int need_real_verify;
    public int meili_limit;
    public int meili_level;
    public int tuhaov_limit;
    public int tuhaov;
    public int real_verify;
    public int must_answer;
    public String question;
    public int red_envelopes;

    public boolean getMustAnswer() {
        return must_answer == 1;
    }

    /**
     * Any nonzero limit, negative included, counts as required; needTuhaoLimit works the same way.
     * The other two checks need exactly 1.
     */
    public boolean needMeiliLimit() {
        return meili_limit != 0;
    }

    public boolean needRealVerify() {
        return need_real_verify == 1;
    }

    public boolean needTuhaoLimit() {
        return tuhaov_limit != 0;
    }
}
