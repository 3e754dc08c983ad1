/*
 * Reply of Api.temporaryAvatar: a string named first plus a list of users, each with an avatar and
 * a userId. The list is null until it is set.
 */
package com.priratra.her.mvp.model.entity.temporary;

import java.util.List;

public class TemporaryAvatarBean {

    /**
     * first :
     * users : [{"avatar":"","userId":""}]
     */
    private String first;
    private List<UsersDTO> users;

    public String getFirst() {
        return first;
    }

    public List<UsersDTO> getUsers() {
        return users;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setUsers(List<UsersDTO> users) {
        this.users = users;
    }

    /**
     * Declared static, so list elements can be created without an enclosing TemporaryAvatarBean
     * instance.
     */
    public static class UsersDTO {
        /**
         * avatar :
         * userId :
         */
        private String avatar;
        private String userId;

        public String getAvatar() {
            return avatar;
        }

        public String getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
