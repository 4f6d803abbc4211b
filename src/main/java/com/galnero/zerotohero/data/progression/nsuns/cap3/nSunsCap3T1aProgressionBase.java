/*
 * Returns the shared T1a description from Android string resources, and inherits everything else
 * from nSunsCap3ProgressionBase.
 */
package com.galnero.zerotohero.data.progression.nsuns.cap3;

import com.galnero.zerotohero.R;

public abstract class nSunsCap3T1aProgressionBase
        extends nSunsCap3ProgressionBase {

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_nsuns_cap3_t1a_description);
    }

}
