/*
 * Base for movements, supplying an empty website string resource by default.
 */
package com.galnero.zerotohero.data.movements;

import com.galnero.zerotohero.R;

public abstract class BaseMovement implements Movement {

    @Override
    public int getWebsiteStringId() {
        return R.string.empty;
    }
}
