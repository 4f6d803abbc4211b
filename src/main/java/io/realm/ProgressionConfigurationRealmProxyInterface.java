/*
 * Declares the getter and setter pairs Realm uses for a stored progression configuration: an id,
 * name and description, plus several nested lists of percentages, absolute weights, rep targets
 * and tags, and rest values kept as text.
 */
package io.realm;

import com.galnero.zerotohero.data.realm.RealmFloatList;
import com.galnero.zerotohero.data.realm.RealmIntList;

public interface ProgressionConfigurationRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * Each RealmList entry is a RealmFloatList or RealmIntList wrapper object, so these fields
     * form lists of lists rather than flat lists of numbers.
     */
    public RealmList<RealmFloatList> realmGet$percentagesList();
    public void realmSet$percentagesList(RealmList<RealmFloatList> value);
    public RealmList<RealmFloatList> realmGet$absoluteWeights();
    public void realmSet$absoluteWeights(RealmList<RealmFloatList> value);
    public RealmList<RealmIntList> realmGet$intendedRepsList();
    public void realmSet$intendedRepsList(RealmList<RealmIntList> value);
    public RealmList<RealmIntList> realmGet$maxRepsList();
    public void realmSet$maxRepsList(RealmList<RealmIntList> value);
    public RealmList<RealmIntList> realmGet$minRepsList();
    public void realmSet$minRepsList(RealmList<RealmIntList> value);
    public RealmList<RealmIntList> realmGet$tagList();
    public void realmSet$tagList(RealmList<RealmIntList> value);
    /**
     * Unlike the other list fields, restList is a single String rather than a RealmList.
     */
    public String realmGet$restList();
    public void realmSet$restList(String value);
}
