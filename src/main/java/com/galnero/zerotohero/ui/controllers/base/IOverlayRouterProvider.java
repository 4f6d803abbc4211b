/*
 * Gives controllers the host activity's router for overlay screens.
 */
package com.galnero.zerotohero.ui.controllers.base;

import com.bluelinelabs.conductor.Router;

public interface IOverlayRouterProvider {

    Router getOverlayRouter();

}
