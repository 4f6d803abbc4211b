/*
 * Groups exercises of a workout into supersets identified by their positions in the exercise list.
 * A pair joins the first existing superset that holds either position; otherwise it forms a new
 * superset, which is appended to the workout's list.
 */
package com.galnero.zerotohero.data.workout;

import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.superset.Superset;

import java.util.List;

public class SupersetManager {

    public void addToSuperset(Workout workout, Exercise exercise1, Exercise exercise2) {
        // Positions come from indexOf, so an exercise absent from the workout arrives as -1.
        int index1 = workout.getExerciseList().indexOf(exercise1);
        int index2 = workout.getExerciseList().indexOf(exercise2);

        addToSuperset(workout, index1, index2);
    }

    /**
     * With a superset holding 0 and 1, adding (1, 3) puts 3 into that superset. Adding (4, 5)
     * matches none and creates a new superset of 4 and 5. Only the first matching superset is
     * changed.
     */
    public void addToSuperset(Workout workout, int positionOfExercise, int positionOfTarget) {
        List<Superset> supersetList = workout.getSupersets();
        boolean hasSupersetsAlready = false;
        hasSupersetsAlready:
            for (int i = 0; i < supersetList.size(); i++) {
                Superset superset = supersetList.get(i);
                if (superset.contains(positionOfExercise)) {
                    superset.addExercise(positionOfTarget);
                    hasSupersetsAlready = true;
                    break hasSupersetsAlready;
                } else if (superset.contains(positionOfTarget)) {
                    superset.addExercise(positionOfExercise);
                    hasSupersetsAlready = true;
                    break hasSupersetsAlready;
                }
            }

        if (!hasSupersetsAlready) {
            Superset superset = new Superset();
            superset.addExercise(positionOfExercise, positionOfTarget);
            supersetList.add(superset);
        }
    }

    public void addToSuperset(Superset superset, int positionOfExercise) {
        superset.addExercise(positionOfExercise);
    }

    public Superset newSuperset(int... positionsOfExercises) {
        // The superset is returned without being added to any workout; the caller must attach it.
        Superset superset = new Superset();
        superset.addExercise(positionsOfExercises);
        return superset;
    }
}
