package com.galnero.zerotohero.data.weight;

import com.galnero.zerotohero.data.Weight;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules settings' units and rounding steps rest on: unit conversion and rounding to a step. */
public class WeightRulesTest {

    @After
    public void kilograms() {
        Weight.USE_KG = true;
    }

    @Test
    public void weightIsReadInTheUnitInUse() {
        Weight.USE_KG = false;
        assertEquals(220.462f, Weight.fromKg(100).value(), 0.001f);
        // a stored number is taken in the unit in use, not converted
        assertEquals(100f, Weight.fromDbValue(100).value(), 0f);
        Weight.USE_KG = true;
        assertEquals(100f, Weight.fromLbs(220.462f).value(), 0.001f);
        assertEquals(45.359f, Weight.fromLbs(100).value(), 0.001f);
        // both units are kept, so switching converts nothing again
        assertEquals(40f, Weight.fromKg(20).x(2).value(), 0f);
        assertFalse(Weight.zero().nonZero());
        assertTrue(Weight.fromKg(0.5f).nonZero());
    }

    @Test
    public void weightsRoundToTheNearestStep() {
        RoundManager rounding = new RoundManager(null, null);
        assertEquals(47.5f, rounding.round(47.3f, 2.5f), 0.0001f);
        assertEquals(45f, rounding.round(46.2f, 2.5f), 0.0001f);
        assertEquals(29f, rounding.round(29.25f, 1f), 0.0001f);
        assertEquals(45f, rounding.floor(47.3f, 2.5f), 0.0001f);
        assertEquals(47.5f, rounding.ceiling(45.1f, 2.5f), 0.0001f);
        // a step of 0 leaves the weight as it is
        assertEquals(47.3f, rounding.round(47.3f, 0f), 0f);
        assertEquals(47.3f, rounding.floor(47.3f, 0f), 0f);
        assertEquals(47.3f, rounding.ceiling(47.3f, 0f), 0f);
    }
}
