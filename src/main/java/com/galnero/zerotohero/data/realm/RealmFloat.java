/*
 * Realm model wrapping one float so that float values can be stored as elements of a RealmList;
 * VALUE holds the field's name.
 */
package com.galnero.zerotohero.data.realm;

import io.realm.RealmObject;

public class RealmFloat extends RealmObject {
    public static final String REALM_FLOAT = "RealmFloat";
    public static final String VALUE = "value";

    float value;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public RealmFloat(){}
    public RealmFloat(float value){
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
