package com.galnero.zerotohero.data.realm;

import io.realm.RealmObject;

/**
 * Realm model wrapping one int so that int values can be stored as elements of a RealmList; VALUE
 * holds the field's name.
 */
public class RealmInt extends RealmObject {
    public static final String REALM_INT = "RealmInt";
    public static final String VALUE = "value";

    int value;

    public RealmInt(){}
    public RealmInt(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
