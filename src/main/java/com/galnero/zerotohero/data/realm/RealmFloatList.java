/*
 * Realm model holding a list of RealmFloat and converting between it and a plain float array.
 * fromArray and the array constructor wrap each value in a new RealmFloat, and asArray copies the
 * values back out.
 */
package com.galnero.zerotohero.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmFloatList extends RealmObject {
    public static final String REALM_FLOATLIST = "RealmFloatList";
    public static final String LIST = "floats";

    private RealmList<RealmFloat> floats;

    public RealmFloatList(){
        floats = new RealmList<RealmFloat>();
    }

    public RealmFloatList(float[] floats){
        this.floats = new RealmList<RealmFloat>();
        RealmList<RealmFloat> list = new RealmList<>();
        for (float loopFloat:floats) list.add(new RealmFloat(loopFloat));
        this.floats = list;
    }

    public RealmList<RealmFloat> getList() {
        return floats;
    }

    /**
     * Swaps in a freshly built list rather than editing the current one, so the earlier RealmFloat
     * elements are no longer referenced from here.
     */
    public void fromArray(float[] repsList) {
        RealmList<RealmFloat> list = new RealmList<>();
        for (float rep:repsList) list.add(new RealmFloat(rep));
        setList(list);
    }

    public void setList(RealmList<RealmFloat> percentagesList) {
        this.floats = percentagesList;
    }

    public float[] asArray(){
        // An empty list yields a zero-length array.
        float[] floatsArray = new float[floats.size()];
        for (int i = 0; i < floats.size(); i++) {
            RealmFloat loopFloat = floats.get(i);
            floatsArray[i] = loopFloat.getValue();
        }
        return floatsArray;
    }
}
