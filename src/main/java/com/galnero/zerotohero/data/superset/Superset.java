/*
 * Holds the positions of exercises grouped into one superset, kept in a Realm-backed int list. It
 * exposes them as an array, checks membership, and appends positions by reading the list,
 * extending it and writing it back.
 */
package com.galnero.zerotohero.data.superset;

import com.galnero.zerotohero.data.realm.RealmIntList;

import java.util.List;

public class Superset {

    RealmIntList exercisePositions;

    public int[] getExercisePositions() {
        return exercisePositions.asArray();
    }

    public boolean contains(int exercisePosition) {
        boolean contains = false;
        // Linear scan that stops at the first match.
        for (int pos : exercisePositions.asArray()) {
            if (pos == exercisePosition) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    public void addExercise(int... newExercisePositions) {
        List<Integer> list = exercisePositions.asList();
        for (int exercisePosition : newExercisePositions) {
            // There is no duplicate check, so a position already present is added again.
            list.add(exercisePosition);
        }
        // Writes the extended list back through fromList.
        exercisePositions.fromList(list);
    }
}
