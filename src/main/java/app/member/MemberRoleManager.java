/*
 * A lazily created singleton that holds the current user and owner ids and the role lists of one
 * family. getRoleOf checks a user id against the owner, vice patriarch and elder lists in that
 * order. It returns the first match, so a user in two lists gets the earlier role. reset and
 * clearAll each clear a different half of the state: reset clears the ids and clearAll clears the
 * family data.
 */
package app.member;

import android.text.TextUtils;

import java.util.List;

public class MemberRoleManager {
    public static MemberRoleManager instance;
    public String familyId;//家族id
    public List<String> owners;
    public List<String> vicePatriarchs;
    public List<String> elders;

    public String userId;
    public String ownerId;

    /**
     * Double-checked locking creates the instance at most once, under the class lock.
     */
    public static MemberRoleManager getInstance() {
        if (instance == null) {
            synchronized (MemberRoleManager.class) {
                if (instance == null) {
                    instance = new MemberRoleManager();
                }
            }
        }
        return instance;
    }

    public void reset() {
        // reset sets the ids to empty strings, not null. It leaves the family id and role lists in
        // place.
        this.userId = "";
        this.ownerId = "";
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setMembers(String familyId, List<String> owners, List<String> vicePatriarchs, List<String> elders) {
        this.familyId = familyId;
        // The lists are stored as given, so later changes the caller makes to them show up in
        // getRoleOf.
        this.owners = owners;
        this.vicePatriarchs = vicePatriarchs;
        this.elders = elders;
    }


    public String getRoleOf(String userId) {
        // With no lists at all, every id is a Visitor. The same result comes at the end when no
        // list contains the id.
        if (owners == null && vicePatriarchs == null && elders == null) {
            return "Visitor";
        }
        if (owners != null) {
            for (int i = 0; i < owners.size(); i++) {
                // TextUtils.equals treats two nulls as equal, so a null userId matches a null
                // entry.
                if (TextUtils.equals(owners.get(i), userId)) {
                    return "Owner";
                }
            }
        }
        if (vicePatriarchs != null) {
            for (int i = 0; i < vicePatriarchs.size(); i++) {
                if (TextUtils.equals(vicePatriarchs.get(i), userId)) {
                    return "VicePatriarch";
                }
            }
        }
        if (elders != null) {
            for (int i = 0; i < elders.size(); i++) {
                if (TextUtils.equals(elders.get(i), userId)) {
                    return "Elder";
                }
            }
        }
        return "Visitor";
    }

    public String getFamilyId() {
        return familyId;
    }

    public boolean isOwnersEmpty() {
        // True both before setMembers and when an empty owner list was passed.
        return owners == null || owners.isEmpty();
    }


    public void clearAll() {
        familyId = null;
        owners = null;
        vicePatriarchs = null;
        elders = null;
    }
}
