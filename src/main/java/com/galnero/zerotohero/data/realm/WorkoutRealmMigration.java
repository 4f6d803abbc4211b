/*
 * Upgrades a stored Realm database one schema version at a time, from any version 1 through 48 up
 * to 49. Its one entry point, migrate, runs a fixed chain of blocks over the editable schema. Each
 * block matches a single version, changes classes, fields and indexes, and then raises the version
 * by one, so the next block runs in the same call. Some blocks also fill the new fields on
 * existing rows through transform callbacks. MovementSetManager and ProgressionConfiguration
 * supply the default rest value and the string encoding used in the step from 46.
 */
package com.galnero.zerotohero.data.realm;

import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.progression.ProgressionConfiguration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class WorkoutRealmMigration implements RealmMigration {

    /**
     * The last block raises oldVersion from 48 to 49, matching this value. A new schema change
     * needs a new block for 49 and a higher value here.
     */
    public static final long VERSION = 49L;

    private void rename(String iniField, String finField, Class<?> fieldType){

    }

    /**
     * Blocks test for equality and then increment, so they run in order starting at the stored
     * version. Starting at 5, for example, runs every block from 5 through 48. A version of 0, or
     * one above 48, matches no block and leaves the schema unchanged.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // DynamicRealm exposes an editable schema
        RealmSchema schema = realm.getSchema();

        if (oldVersion == 1) {
            schema.get("Workout")
                    .addField("workoutType", int.class);
            // Every block ends with this increment; without it the chain would stop after the
            // first matching step.
            oldVersion++;
        }
        if (oldVersion == 2) {
            schema.get("Workout")
                    .removeField("type");
            oldVersion++;
        }

        // This step and other empty blocks change no schema and only move the version forward.
        if (oldVersion == 3) {
            oldVersion++;
        }
        if (oldVersion == 4) {
            oldVersion++;
        }
        if (oldVersion == 5) {
            schema.get("MovementSet")
                    .addField("weight", float.class);
            oldVersion++;
        }

        // Existing workouts get program 1 in place of the int default of 0.
        if(oldVersion == 6){
            schema.get("Workout")
                    .addField("program", int.class).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("program", 1);
                }
            });
            oldVersion++;
        }

        if(oldVersion == 7){
            schema.get("Exercise")
                    .addField("comments", String.class).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("comments", "");
                }
            });
            oldVersion++;
        }
        // Every existing exercise receives the same date, the wall-clock time at which the
        // migration runs.
        if(oldVersion == 8){
            schema.get("Exercise")
                    .addField("date", long.class, FieldAttribute.INDEXED).transform(obj ->
                    obj.set("date", System.currentTimeMillis()));

            // The new rep fields are seeded from maxReps, so a set stored with maxReps 5 ends with
            // minReps 5 and intendedReps 5.
            schema.get("MovementSet")
                    .addField("minReps", int.class)
                    .addField("intendedReps", int.class)
                    .transform(obj -> {
                        obj.set("minReps", obj.getInt("maxReps"));
                        obj.set("intendedReps", obj.getInt("maxReps"));
                    });

            schema.get("Workout")
                    .addIndex("workoutType");

            oldVersion++;
        }
        if(oldVersion == 9){
            oldVersion++;
        }
        if(oldVersion == 10){
            oldVersion++;
        }
        if(oldVersion == 11){
            // Takes the movement of each exercise's first set, so every stored Exercise is
            // expected to have at least one entry in movementSetList.
            schema.get("Exercise")
                    .addField("movement",String.class).transform(obj ->
                    {
                        RealmList<DynamicRealmObject> list = obj.getList("movementSetList");
                        DynamicRealmObject setObj = list.get(0);
                        String movement = setObj.getString("movement");
                        obj.set("movement",movement );
                    });
            oldVersion++;
        }
        // The transform reads isAMRAP before removeField drops it, so this order is required; true
        // becomes tags 1 and false becomes 0.
        if(oldVersion == 12){
                schema.get("MovementSet")
                        .addField("tags",int.class)
                        .transform(obj -> obj.set("tags",
                                ((Boolean) obj.get("isAMRAP")) ? 1: 0)).removeField("isAMRAP");
            oldVersion++;
        }

        if(oldVersion == 13){
            // Creates ProgressionData with no fields and links it from Exercise; the next block
            // gives it fields.
            RealmObjectSchema progressionDataSchema = schema.create("ProgressionData");

            schema.get("Exercise")
                    .addField("progressionId", int.class)
                    .addRealmObjectField("progressionData",progressionDataSchema);

            oldVersion++;
        }
        if(oldVersion == 14){
            RealmObjectSchema progressionDataSchema = schema.get("ProgressionData");
            progressionDataSchema
                    .addField("trainingMax", float.class)
                    .addField("lastUsedWeight", float.class)
                    .addField("lastUsedPercentage", float.class)
                    .addField("numProgressed", int.class);

            oldVersion++;
        }
        // The Exercise link is dropped before the ProgressionData class itself, so no field still
        // points at the class being removed.
        if(oldVersion == 15){
            schema.get("Exercise")
                    .removeField("progressionData");
            schema.remove("ProgressionData");

            schema.get("Exercise")
                    .addField("cycleIndex", int.class)
                    .addField("trainingMax",float.class);
            oldVersion++;

        }
        if(oldVersion == 16){
            schema.get("MovementSet")
                    .addField("date",long.class);
            oldVersion++;
        }
        if(oldVersion == 17){
            schema.get("MovementSet")
                    .addIndex("completed")
                    .addIndex("reps")
                    .addIndex("date")
                    .addIndex("movement");

            oldVersion++;
        }
        // The rename keeps the stored weight under its new name, and then intendedWeight copies
        // it: a set with weight 60 ends with performedWeight 60 and intendedWeight 60.
        if(oldVersion == 18){
            schema.get("MovementSet")
                    .renameField("weight", "performedWeight")
                    .addField("intendedWeight",float.class)
                    .transform(obj -> obj.set("intendedWeight",
                            obj.get("performedWeight")));

            oldVersion++;
        }
        if(oldVersion == 19){
            schema.get("Exercise")
                    .addIndex("movement");
            oldVersion++;
        }
        if( oldVersion == 20 ){
            schema.create("TrainingMax")
                    .addField("movementId",String.class)
                    .addField("weight", float.class);
            oldVersion++;
        }
        if( oldVersion == 21 ){
            schema.get("Exercise")
                    .addField("numCycle", int.class);
            oldVersion++;
        }
        if( oldVersion == 22 ){
            schema.get("TrainingMax")
                    .addField("cycleNum", int.class, FieldAttribute.INDEXED)
                    .addField("program", long.class, FieldAttribute.INDEXED)
                    .addField("date", long.class, FieldAttribute.INDEXED)
                    .addIndex("movementId");
            oldVersion++;
        }
        if( oldVersion == 23 ){

            oldVersion++;
        }
        // Removing and re-adding program changes its type from long to int. No transform copies
        // the old values, so every row gets the int default.
        if( oldVersion == 24 ){
            schema.get("TrainingMax")
                    .removeField("program")
                    .addField("program", int.class, FieldAttribute.INDEXED);
            oldVersion++;
        }
        if( oldVersion == 25 ){
            oldVersion++;
        }
        if( oldVersion == 26 ){
            oldVersion++;
        }
        if( oldVersion == 27 ){
            oldVersion++;
        }
        // Each wrapper class holds a single value so it can be placed in a RealmList. Each element
        // class is created before the list class that refers to it.
        if( oldVersion == 28 ){

            schema.create("RealmFloat").addField("value",float.class );
            schema.create("RealmFloatList").addRealmListField("floats",schema.get("RealmFloat"));

            schema.create("RealmInt").addField("value",int.class );
            schema.create("RealmIntList").addRealmListField("ints", schema.get("RealmInt"));

            schema.create("RealmString").addField("value", String.class);

            // Every per-workout list in a configuration is a list of these wrapper lists, one
            // inner list for each workout.
            schema.create("ProgressionConfiguration")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmListField("intendedRepsList", schema.get("RealmIntList"))
                    .addRealmListField("maxRepsList", schema.get("RealmIntList"))
                    .addRealmListField("minRepsList", schema.get("RealmIntList"))
                    .addRealmListField("percentagesList", schema.get("RealmFloatList"))
                    .addRealmListField("tagList", schema.get("RealmIntList"));

            oldVersion++;
        }
        if( oldVersion == 29 ){
            oldVersion++;
        }
        // Existing workouts take their new indexed date from their id; a workout with id 1500 gets
        // date 1500.
        if( oldVersion == 30 ){
            schema.get("Workout")
                    .addIndex("completed")
                    .addIndex("program")
                    .addField("date", long.class, FieldAttribute.INDEXED)
                    .transform(object -> object.setLong("date", object.getLong("id")));

            oldVersion++;
        }
        if( oldVersion == 31 ){
            schema.get("Exercise")
                    .addIndex("totalCompleted");

            oldVersion++;
        }
        if( oldVersion == 32){
            schema.get("TrainingMax")
                    .renameField("program", "progression");

            oldVersion++;
        }
        if(oldVersion == 33){
            // Refers to the Workout schema, which has existed since before version 1, as the
            // element type of workoutList.
            schema.create("CustomProgramData")
                    .addField("name", String.class)
                    .addField("id",int.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmListField("workoutList",schema.get("Workout"))
                    .addField("days", int.class);

            oldVersion++;
        }
        if(oldVersion == 34){
            schema.get("Workout")
                    .addField("name", String.class);
            oldVersion++;
        }
        if(oldVersion == 35){
            schema.get("CustomProgramData")
                    .addField("description", String.class);
            oldVersion++;
        }
        if(oldVersion == 36){
            schema.get("CustomProgramData").removeField("days");
            oldVersion++;
        }
        if(oldVersion == 37){
            schema.get("MovementSet")
                    .addField("comments", String.class);
            oldVersion++;
        }
        if(oldVersion == 38){
            schema.create("CustomMovement")
                    .addField("movementId",String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("categories",int.class)
                    .addField("description",String.class)
                    .addField("title",String.class)
                    .addField("equipment", int.class)
                    .addField("visible", boolean.class, FieldAttribute.INDEXED);

            oldVersion++;
        }
        // The same flag is added with false on both Exercise and, in the next block, MovementSet.
        if(oldVersion == 39){
            schema.get("Exercise")
                    .addField("isFreestyle", boolean.class)
                    .transform(obj -> obj.setBoolean("isFreestyle", false));

            oldVersion++;
        }
        if(oldVersion == 40){
            schema.get("MovementSet")
                    .addField("isFreestyle", boolean.class)
                    .transform(obj -> obj.setBoolean("isFreestyle", false));

            oldVersion++;
        }
        if(oldVersion == 41){
            schema.get("ProgressionConfiguration")
                    .addField("name", String.class, FieldAttribute.INDEXED)
                    .addField("description", String.class);
            oldVersion++;
        }
        if(oldVersion == 42){
            schema.get("ProgressionConfiguration")
                    .addRealmListField("absoluteWeights",schema.get("RealmFloatList"));

            oldVersion++;
        }

        if( oldVersion == 43 ){
            // Workout duration keeps the long default, while each existing set gets a rest of 300.
            schema.get("Workout")
                    .addField("duration", long.class);
            schema.get("MovementSet")
                    .addField("rest", long.class).transform( object -> object.set("rest",300) );

            oldVersion++;
        }
        if( oldVersion == 44 ){
            // Convert "rest" from long to int through a temporary field
            RealmObjectSchema movementSetSchema = schema.get("MovementSet");
            // Steps run in this order because the copy needs both fields present and the rename
            // needs the old name free. A stored rest of 300L becomes the int 300.
            movementSetSchema
                    .addField("rest_tmp", int.class)
                    .transform( object -> object.setInt("rest_tmp", (int)object.getLong("rest")) )
                    .removeField("rest")
                    .renameField("rest_tmp","rest");

            oldVersion++;
        }
        if(oldVersion == 45){
            // On MovementSet the rename keeps each set's stored flag under the new name, while the
            // Exercise copy is discarded.
            schema.get("MovementSet")
                    .renameField("isFreestyle", "isExtension");
            schema.get("Exercise")
                    .removeField("isFreestyle");

            oldVersion++;
        }
        if(oldVersion == 46){
            // Builds one row of rests for each entry of maxRepsList, with a row length equal to
            // that entry's ints. Two entries holding 3 and 4 reps give rows of 3 and 4, every cell
            // set to MovementSetManager.REST_DEFAULT.
            schema.get("ProgressionConfiguration")
                    .addField("restList", String.class)
                    .transform( config -> {
                        RealmList<DynamicRealmObject> repList = config.getList("maxRepsList");
                        int workouts = repList.size();
                        int[][] restList = new int[workouts][];
                        for(int i = 0; i < workouts; i++){
                            DynamicRealmObject obj = repList.get(i);
                            int size = obj.getList("ints").size();
                            int[] workoutRestList = new int[size];
                            for(int j = 0; j < size; j++){
                                workoutRestList[j] = MovementSetManager.REST_DEFAULT;
                            }
                            restList[i] = workoutRestList;
                        }

                        // The 2-D array is stored in string form, since the field added here is a
                        // String rather than a list.
                        String json = ProgressionConfiguration.convertArrayToString(restList);
                        config.setString("restList", json);
                    });

            oldVersion++;
        }
        // The last two steps only move the version, ending at 49 to match VERSION.
        if( oldVersion == 47 ){

            oldVersion++;
        }
        if( oldVersion == 48 ){

            oldVersion++;
        }
    }
}
