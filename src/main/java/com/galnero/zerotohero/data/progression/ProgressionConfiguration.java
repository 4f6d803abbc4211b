/*
 * Stores a training progression as a Realm object. Percentages, absolute weights, intended,
 * minimum and maximum reps and tags are each kept as a RealmList holding one float or int list per
 * set, while rest values are kept as a single JSON string. Each of the six array setters for these
 * lists builds a fresh RealmList from a jagged array and passes it to the matching RealmList
 * setter. Each get...Array method walks the list back into a jagged array of the same shape. The
 * full constructor runs these setters once and fills every list except absoluteWeights, which
 * stays empty until setAbsoluteWeights is called.
 */
package com.galnero.zerotohero.data.progression;

import com.google.gson.Gson;
import com.galnero.zerotohero.data.realm.RealmFloatList;
import com.galnero.zerotohero.data.realm.RealmIntList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import timber.log.Timber;

public class ProgressionConfiguration extends RealmObject {

    /**
     * One shared Gson instance serves both static converters for the rest values.
     */
    private static final Gson gson = new Gson();

    /**
     * Each string equals this class's name or one of its field names, so it can be passed where
     * Realm expects a class or field name.
     */
    public static final String PROGRESSION_CONFIGURATION = "ProgressionConfiguration";
    public static final String ID = "id";
    public static final String LIST_PERCENTAGES = "percentagesList";
    public static final String LIST_INTENDEDREPS = "intendedRepsList";
    public static final String LIST_MINREPS = "minRepsList";
    public static final String LIST_MAXREPS = "maxRepsList";
    public static final String LIST_REST = "restList";
    public static final String LIST_TAGS = "tagList";
    public static final String LIST_ABSOLUTE_WEIGHTS = "absoluteWeights";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";

    @PrimaryKey
    private long id;

    // different sets
    private RealmList<RealmFloatList> percentagesList;
    private RealmList<RealmFloatList> absoluteWeights;
    private RealmList<RealmIntList> intendedRepsList;
    private RealmList<RealmIntList> minRepsList;
    private RealmList<RealmIntList> maxRepsList;
    /**
     * Rest values are held as a JSON string of an int[][] rather than a RealmList, so getRestList
     * has to parse them on every call.
     */
    private String restList;
    private RealmList<RealmIntList> tagList;

    /**
     * Realm keeps an index on name, which speeds up queries that filter by it.
     */
    @Index
    private String name;
    private String description;

    /**
     * All list fields start empty, but restList, name and description stay null until they are
     * set.
     */
    public ProgressionConfiguration() {
        percentagesList = new RealmList<>();
        absoluteWeights = new RealmList<>();
        intendedRepsList = new RealmList<>();
        minRepsList = new RealmList<>();
        maxRepsList = new RealmList<>();
        tagList = new RealmList<>();
    }

    /**
     * The rest array goes straight into its JSON string here, without the debug log that
     * setRestList writes.
     */
    public ProgressionConfiguration(float[][] percentages, int[][] intendedReps, int[][] minReps, int[][] maxReps,
                                    int[][] rest, int[][] tags, String progressName, String description) {

        // The array setters below replace most of these lists, but absoluteWeights relies on this
        // line to be non-null, because the constructor never sets it.
        percentagesList = new RealmList<>();
        absoluteWeights = new RealmList<>();
        intendedRepsList = new RealmList<>();
        minRepsList = new RealmList<>();
        maxRepsList = new RealmList<>();
        tagList = new RealmList<>();

        setPercentagesList(percentages);

        setIntendedRepsList(intendedReps);
        setMinRepsList(minReps);
        setMaxRepsList(maxReps);

        restList = convertArrayToString(rest);
        setTagsList(tags);

        setName(progressName);
        setDescription(description);
    }

    /**
     * Getters & setters
     **/
    public long getId() {
        return id;
    }

    /**
     * The setter is package-private, so only code in this package can assign the primary key.
     */
    void setId(long id) {
        this.id = id;
    }

    public void setPercentagesList(RealmList<RealmFloatList> percentagesList) {
        this.percentagesList = percentagesList;
    }

    public RealmList<RealmFloatList> getPercentagesList() {
        return percentagesList;
    }

    /**
     * Wraps each row in its own RealmFloatList in order, then replaces the field rather than
     * editing the old list; for example {{0.7f,0.8f},{0.9f}} becomes a two-element list.
     */
    public void setPercentagesList(float[][] percentagesList) {
        RealmList<RealmFloatList> floatList = new RealmList<>();

        for (float[] floatSet : percentagesList) {
            floatList.add(new RealmFloatList(floatSet));
        }

        setPercentagesList(floatList);
    }

    /**
     * The result has one row per stored list, each taken from that list's asArray, so rows can
     * differ in length.
     */
    public float[][] getPercentagesArray() {
        float[][] percentageList = new float[percentagesList.size()][];

        for (int i = 0; i < percentagesList.size(); i++) {
            RealmFloatList set = percentagesList.get(i);
            percentageList[i] = set.asArray();
        }

        return percentageList;
    }

    public void setAbsoluteWeights(RealmList<RealmFloatList> weightList) {
        this.absoluteWeights = weightList;
    }


    /**
     * Uses the same row-by-row conversion as setPercentagesList(float[][]), but stores the result
     * in absoluteWeights.
     */
    public void setAbsoluteWeights(float[][] absoluteWeightsList) {
        RealmList<RealmFloatList> floatList = new RealmList<>();

        for (float[] floatSet : absoluteWeightsList) {
            floatList.add(new RealmFloatList(floatSet));
        }

        setAbsoluteWeights(floatList);
    }

    /**
     * This is the inverse of setAbsoluteWeights(float[][]), giving one row per stored
     * RealmFloatList.
     */
    public float[][] getAbsoluteWeightsArray() {
        float[][] weightsList = new float[absoluteWeights.size()][];

        for (int i = 0; i < absoluteWeights.size(); i++) {
            RealmFloatList set = absoluteWeights.get(i);
            weightsList[i] = set.asArray();
        }
        return weightsList;
    }

    public void setIntendedRepsList(RealmList<RealmIntList> repList) {
        this.intendedRepsList = repList;
    }

    public RealmList<RealmIntList> getIntendedRepsList() {
        return intendedRepsList;
    }

    /**
     * Converts each int row to a RealmIntList, keeping row order, and replaces the field; the
     * min-reps, max-reps and tags setters follow the same pattern.
     */
    public void setIntendedRepsList(int[][] repList) {
        RealmList<RealmIntList> realmList = new RealmList<>();

        for (int[] set : repList) {
            realmList.add(new RealmIntList(set));
        }

        setIntendedRepsList(realmList);
    }

    /**
     * This is the inverse of setIntendedRepsList(int[][]), giving one array row per stored
     * RealmIntList, in list order.
     */
    public int[][] getIntendedRepsArray() {
        int[][] list = new int[intendedRepsList.size()][];

        for (int i = 0; i < intendedRepsList.size(); i++) {
            RealmIntList set = intendedRepsList.get(i);
            list[i] = set.asArray();
        }

        return list;
    }

    public void setMinRepsList(RealmList<RealmIntList> repList) {
        this.minRepsList = repList;
    }

    public RealmList<RealmIntList> getMinRepsList() {
        return minRepsList;
    }

    public void setMinRepsList(int[][] repList) {
        RealmList<RealmIntList> realmList = new RealmList<>();

        for (int[] set : repList) {
            realmList.add(new RealmIntList(set));
        }

        setMinRepsList(realmList);
    }

    /**
     * Rebuilds the minimum reps row by row, in the same way as getIntendedRepsArray.
     */
    public int[][] getMinRepsArray() {
        int[][] list = new int[minRepsList.size()][];

        for (int i = 0; i < minRepsList.size(); i++) {
            RealmIntList set = minRepsList.get(i);
            list[i] = set.asArray();
        }

        return list;
    }

    public void setMaxRepsList(RealmList<RealmIntList> repList) {
        this.maxRepsList = repList;
    }

    public RealmList<RealmIntList> getMaxRepsList() {
        return maxRepsList;
    }

    public void setMaxRepsList(int[][] repList) {

        RealmList<RealmIntList> realmList = new RealmList<>();

        for (int[] set : repList) {
            realmList.add(new RealmIntList(set));
        }

        setMaxRepsList(realmList);
    }

    /**
     * Rebuilds the maximum reps row by row, in the same way as getIntendedRepsArray.
     */
    public int[][] getMaxRepsArray() {
        int[][] list = new int[maxRepsList.size()][];

        for (int i = 0; i < maxRepsList.size(); i++) {
            RealmIntList set = maxRepsList.get(i);
            list[i] = set.asArray();
        }

        return list;
    }

    public String getName() {
        return name;
    }

    public void setName(String programName) {
        this.name = programName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTagsList(RealmList<RealmIntList> tagList) {
        this.tagList = tagList;
    }

    public RealmList<RealmIntList> getTagList() {
        return tagList;
    }

    public void setTagsList(int[][] tagsList) {
        RealmList<RealmIntList> realmList = new RealmList<>();

        for (int[] set : tagsList) {
            realmList.add(new RealmIntList(set));
        }

        setTagsList(realmList);
    }

    /**
     * Rebuilds the tags row by row, in the same way as getIntendedRepsArray.
     */
    public int[][] getTagsArray() {
        int[][] list = new int[tagList.size()][];

        for (int i = 0; i < tagList.size(); i++) {
            RealmIntList set = tagList.get(i);
            list[i] = set.asArray();
        }
        return list;
    }

    /**
     * Serialises the array to JSON and logs the stored string at debug level; for example
     * {{90,120},{60}} is stored as [[90,120],[60]].
     */
    public void setRestList(int[][] restList) {
        this.restList = convertArrayToString(restList);
        Timber.d("Setting restlist with array: %s", this.restList);
    }

    /**
     * Parses the JSON again on each call, so every call returns a new array, and edits to it are
     * not stored until setRestList is called.
     */
    public int[][] getRestList() {
        return convertStringToArray(restList);
    }


    /**
     * Converters for String -> int[][] , and vice versa
     **/
    public static String convertArrayToString(int[][] restList) {
        return gson.toJson(restList, int[][].class);
    }

    public static int[][] convertStringToArray(String restList) {
        return gson.fromJson(restList, int[][].class);
    }
}
