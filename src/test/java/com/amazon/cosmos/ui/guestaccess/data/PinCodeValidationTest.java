/*
 * Stores a pending code for the lock id "lock" in the keypad-code delegate, then asks whether that
 * code is valid for a range of 4 to 8.
 */
package com.amazon.cosmos.ui.guestaccess.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amazon.cosmos.utils.ObjectCloner;
import com.google.gson.Gson;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rule the keypad code screen applies before it saves a guest's PIN code. */
@RunWith(RobolectricTestRunner.class)
public class PinCodeValidationTest {
    private final EditKeypadCodeDelegate codes = new ProfileChangeModel(new ObjectCloner(new Gson()), null,
            Observable::just).getKeypadCodeDelegate();

    /**
     * Each call overwrites the pending code for "lock" before checking, so one case's code never
     * leaks into the next check.
     */
    private boolean valid(String code) {
        codes.setPendingCode("lock", code);
        // Given bounds 4 and 8, "1234" and "12345678" sit exactly on them, while "123" and
        // "123456789" fall one step outside.
        return codes.isValidCode("lock", 4, 8);
    }

    @Test
    public void digitsWithinTheLockLimitsAreValid() {
        assertTrue(valid("1234"));
        assertTrue(valid("12345678"));
    }

    @Test
    public void shortLongNonNumericAndMissingCodesAreRejected() {
        assertFalse(valid("123"));
        assertFalse(valid("123456789"));
        assertFalse(valid("12a4"));
        assertFalse(valid(""));
        assertFalse(valid(null));
        // Only "lock" ever gets a pending code here, so this lock id is checked with nothing
        // stored.
        assertFalse(codes.isValidCode("other lock", 4, 8));
    }
}
