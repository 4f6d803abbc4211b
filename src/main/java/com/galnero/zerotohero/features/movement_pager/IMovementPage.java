/*
 * Declares an empty class that has no fields or methods.
 */
package com.galnero.zerotohero.features.movement_pager;

public class IMovementPage {
}
