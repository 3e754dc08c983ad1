/*
 * Wraps the invite code that LoginModel.getInviteCode returns, held as an int.
 */
package com.priratra.her.login.mvp.model.entity;

public class InviteCodeBean {

    public int invite_code;

    public int getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(int invite_code) {
        this.invite_code = invite_code;
    }
}
