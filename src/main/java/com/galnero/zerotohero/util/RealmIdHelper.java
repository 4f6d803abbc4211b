/*
 * Reads the largest or smallest numeric field value across all stored objects of a Realm model
 * class, with 0 when there are none.
 */
package com.galnero.zerotohero.util;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

/**
 * Quick class to find the latest Id of objects
 */
public class RealmIdHelper {

    /**
     * Uses the field named "id", so the model must have one.
     */
    public static long getMaxId(Realm realm, Class<? extends RealmModel> realmModel){
        return getMaxPrimaryKey(realm, realmModel, "id");
    }

    /**
     * Loads every object of the class, then takes max over the named field. An invalid or empty
     * result gives 0. The Number is cast to Long, so the field must hold long values.
     */
    public static long getMaxPrimaryKey(Realm realm, Class<? extends RealmModel> realmModel, String idString){
        long maxId = 0;
        RealmResults realmResults = realm.where(realmModel).findAll();
        if(realmResults.isValid() && realmResults.size() > 0){
            maxId = (Long) realmResults.max(idString);
        }
        return maxId;
    }

    /**
     * Same as the max lookup but takes the minimum. The cast to Long means the field must hold
     * long values.
     */
    public static long getMinLong(Realm realm, Class<? extends RealmModel> realmModel, String idField) {
        long minID = 0;
        RealmResults realmResults = realm.where(realmModel).findAll();
        if(realmResults.isValid() && realmResults.size() > 0){
            minID = (Long) realmResults.min(idField);
        }
        return minID;
    }

    /**
     * Converts the minimum with intValue, so any numeric field works, but long values beyond int
     * range are truncated.
     */
    public static int getMinInt(Realm realm, Class<? extends RealmModel> realmModel, String idField) {
        int minID = 0;
        RealmResults realmResults = realm.where(realmModel).findAll();
        if(realmResults.isValid() && realmResults.size() > 0){
            minID = realmResults.min(idField).intValue();
        }
        return minID;
    }
}
