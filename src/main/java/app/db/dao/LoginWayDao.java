/*
 * Keeps one login record per phone number in an ObjectBox box and lists the most recent ones. save
 * and both update methods first look up the record by phone number. save reuses the found _id so
 * put replaces the record. The updates edit one field of the found record and write it back, doing
 * nothing if no record exists.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import com.priratra.her.commonsdk.db.entity.LoginWayEntity;
import com.priratra.her.commonsdk.db.entity.LoginWayEntity_;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class LoginWayDao {

    public static LoginWayDao instance;

    public static LoginWayDao getInstance() {
        if (instance == null) {
            synchronized (LoginWayDao.class) {
                if (instance == null) {
                    instance = new LoginWayDao();
                }
            }
        }
        return instance;
    }

    public void save(LoginWayEntity user) {
        // An empty or null phone matches nothing, so the entity is put as-is.
        LoginWayEntity loginWay = findByPhone(user.phoneNumber);
        if (loginWay != null) {
            user._id = loginWay._id;
        }
        getBox().put(user);
    }

    /**
     * Returns the first record with that exact phone number, or null; empty input skips the query.
     */
    public LoginWayEntity findByPhone(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }
        return getBox().query()
                .equal(LoginWayEntity_.phoneNumber, phoneNumber)
                .build()
                .findFirst();
    }

    /**
     * Sorted by loginTime, newest first. find(0, count) takes at most count rows from offset 0,
     * fewer if the box holds fewer.
     */
    public List<LoginWayEntity> listRecent(int count) {
        return getBox()
                .query()
                .order(LoginWayEntity_.loginTime, QueryBuilder.DESCENDING)
                .build()
                .find(0, count);
    }

    public final Box<LoginWayEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(LoginWayEntity.class);
    }

    /**
     * Renames the stored record in place, keeping its _id and other fields; an unknown oldPhone is
     * a no-op.
     */
    public void updatePhoneNumber(String oldPhone, String newPhone) {
        if (TextUtils.isEmpty(oldPhone) || TextUtils.isEmpty(newPhone)) {
            return;
        }
        LoginWayEntity loginWay = findByPhone(oldPhone);
        if (loginWay != null) {
            loginWay.phoneNumber = newPhone;
            getBox().put(loginWay);
        }
    }

    /**
     * Same guard and lookup as updatePhoneNumber, but only headImg changes, and nothing is written
     * when the phone has no record.
     */
    public void updateHeadImg(String phoneNumber, String headImg) {
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(headImg)) {
            return;
        }
        LoginWayEntity loginWay = findByPhone(phoneNumber);
        if (loginWay != null) {
            loginWay.headImg = headImg;
            getBox().put(loginWay);
        }
    }
}
