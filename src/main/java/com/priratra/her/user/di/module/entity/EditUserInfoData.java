/*
 * Accumulates edited profile values in a map keyed by request field names: update translates each
 * EInfo constant to its key, and getChangedMap hands out the map built so far. Calling update
 * again for the same constant replaces the earlier value, so the map holds only the latest value
 * per field.
 */
package com.priratra.her.user.di.module.entity;

import java.util.HashMap;
import java.util.Map;

public class EditUserInfoData {
    /**
     * Starts empty and only grows, since nothing here removes entries, so a field once set stays
     * in the map for the lifetime of this object.
     */
    private Map<String, Object> mMap = new HashMap<>();

    /**
     * Returns the live map itself, not a copy, so later update calls show through and any change
     * the caller makes alters this object's state.
     */
    public Map<String, Object> getChangedMap() {
        return mMap;
    }

    // Stores the changed value under the request key of the edited field
    public void update(EInfo key, Object value) {
        // Switching on a null key throws NullPointerException. A constant with no case here falls
        // to default and is dropped without notice. HashMap accepts a null value, which is stored
        // under its key like any other.
        switch (key) {
            case NICKNAME:
                mMap.put("nickname", value);
                break;
            case SEX:
                mMap.put("sex", value);
                break;
            case BIRTHDAY:
                mMap.put("birthday", value);
                break;
            case LOCATION:
                mMap.put("location", value);
                break;
            case JOB:
                // The key for JOB does not follow the constant's name. Each string here becomes a
                // key in the map that getChangedMap returns, so renaming one changes what callers
                // see.
                mMap.put("professionV2", value);
                break;
            case HEIGHT:
                mMap.put("height", value);
                break;
            case WEIGHT:
                mMap.put("weight", value);
                break;
            case CHARM_PART:
                mMap.put("meili_zone", value);
                break;
            case ANNUAL_INCOME:
                mMap.put("income", value);
                break;
            case EDU:
                mMap.put("education", value);
                break;
            case EMOTIONAL_INFO:
                mMap.put("emotion", value);
                break;
            case LIVING_INFO:
                mMap.put("juzhu", value);
                break;
            case PREMARITAL_COHABITATION:
                mMap.put("tongju", value);
                break;
            case ACCEPT_DATE:
                mMap.put("yuehui", value);
                break;
            case DRINKING:
                mMap.put("yinjiu", value);
                break;
            case SMOKING:
                mMap.put("xiyan", value);
                break;
            case COOKING_LEVEL:
                mMap.put("chuyi", value);
                break;
            case MONOLOGUE:
                mMap.put("intro", value);
                break;
            default:
                break;
        }
    }

}
