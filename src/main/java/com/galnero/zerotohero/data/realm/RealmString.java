/*
 * Realm model wrapping one String so that strings can be stored as RealmList elements; value may
 * be null, since nothing here checks it.
 */
package com.galnero.zerotohero.data.realm;

import io.realm.RealmObject;

public class RealmString extends RealmObject {
    public static final String REALM_STRING = "RealmString";
    public static final String VALUE = "value";

    String value;

    public RealmString(){}
    public RealmString(String value){
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
