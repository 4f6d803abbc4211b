/*
 * Lets controllers drive the host activity's navigation drawers and selected menu item.
 */
package com.galnero.zerotohero.ui.controllers.base;

public interface DrawerController {

    void setSelectedMenuItem(int itemId);

    void openDrawers();

    void closeDrawers();

    void setDrawersEnabled(boolean drawersEnabled);

}
