/*
 * Supplies the T1b description string shared by the deadlift and squat tables that extend this
 * class.
 */
package com.galnero.zerotohero.data.progression.nsuns.cap3;

import com.galnero.zerotohero.R;

public abstract class nSunsCap3T1bProgressionBase extends nSunsCap3ProgressionBase
{
    @Override
    public String getProgressionDescription()
    {
        return resources.getString(R.string.progression_nsuns_cap3_t1b_description);
    }
}
