/*
 * Begins and commits a Realm transaction only when the Realm was not already in one at wrap time,
 * so nested callers can share an outer transaction.
 */
package com.galnero.zerotohero.util;

import android.support.annotation.CheckResult;

import io.realm.Realm;

public class RealmWrapper {

    Realm realm;
    /**
     * Captured once at creation. When true, begin and commit both do nothing and the outer owner
     * commits.
     */
    boolean alreadyInTransaction;

    private RealmWrapper(Realm realm, boolean alreadyInTransaction){
        this.realm = realm;
        this.alreadyInTransaction = alreadyInTransaction;
    }

    /**
     * The returned wrapper has to be kept so the same wrapper can commit. The transaction has
     * already begun when this returns.
     */
    @CheckResult
    public static RealmWrapper beginTransaction(Realm realm) {


        RealmWrapper realmWrapper = new RealmWrapper(realm, realm.isInTransaction());
        realmWrapper.beginTransaction();

        return realmWrapper;
    }

    public boolean beginTransaction(){
        if(!alreadyInTransaction){
            realm.beginTransaction();
        }
        return !alreadyInTransaction;
    }

    /**
     * Returns true only when this wrapper actually committed.
     */
    public boolean commitTransaction(){
        if(!alreadyInTransaction){
            realm.commitTransaction();
        }
        return !alreadyInTransaction;
    }
}
