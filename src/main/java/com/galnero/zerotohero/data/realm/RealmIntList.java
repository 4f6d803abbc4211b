/*
 * Realm model holding a list of RealmInt, with conversions to and from int arrays and Integer
 * lists. Each from method builds new RealmInt objects and replaces the whole list through setList.
 */
package com.galnero.zerotohero.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class RealmIntList extends RealmObject {
    public static final String REALM_INTLIST = "RealmIntList";
    public static final String LIST = "ints";

    private RealmList<RealmInt> ints;

    public RealmIntList(){
        ints = new RealmList<RealmInt>();
    }

    public RealmIntList(int[] ints){
        this.ints = new RealmList<RealmInt>();
        RealmList<RealmInt> list = new RealmList<>();
        for (int loopInt:ints) list.add(new RealmInt(loopInt));
        this.ints = list;
    }

    public RealmList<RealmInt> getList() {
        return ints;
    }

    public void fromArray(int[] repsList) {
        RealmList<RealmInt> list = new RealmList<>();
        for (int rep:repsList) list.add(new RealmInt(rep));
        setList(list);
    }

    /**
     * The loop unboxes each Integer, so a null element throws NullPointerException before setList
     * runs, and the old list stays in place.
     */
    public void fromList(List<Integer> repsList) {
        RealmList<RealmInt> list = new RealmList<>();
        for (int rep:repsList) list.add(new RealmInt(rep));
        setList(list);
    }

    public void setList(RealmList<RealmInt> percentagesList) {
        this.ints = percentagesList;
    }

    public int[] asArray(){
        int[] intsArray = new int[ints.size()];
        for (int i = 0; i < ints.size(); i++) {
            RealmInt loopInt = ints.get(i);
            intsArray[i] = loopInt.getValue();
        }
        return intsArray;
    }

    /**
     * Returns a new ArrayList, so changes to it do not reach the stored list; an empty stored list
     * gives an empty ArrayList.
     */
    public List<Integer> asList(){
        List<Integer> intsList = new ArrayList<>();
        for (int i = 0; i < ints.size(); i++) {
            RealmInt loopInt = ints.get(i);
            intsList.add(loopInt.getValue());
        }
        return intsList;
    }
}
