/*
 * Builds EligibilityState values directly and checks the flags that a sign-in reads. The state
 * helper fixes all twenty constructor arguments except the first, the second and the last, which
 * the tests vary. The debug overrides live on the companion and are shared by every instance, so
 * the @After clears both of them, keeping one test's overrides out of the next.
 */
package com.amazon.cosmos.eligibility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/** The eligibility a sign-in reads: benefits, deprecation with debug overrides, validity. */
public class EligibilityStateTest {

    @After
    public void clearOverrides() {
        EligibilityState.Companion.setKeyAppDeprecationShutdownOverride(null);
        EligibilityState.Companion.setKeyAppDeprecationRedirectOverride(null);
    }

    private static EligibilityState state(boolean borealis, boolean polaris, boolean shutdown) {
        return new EligibilityState(borealis, polaris, false, false, false, false, false, true, false,
                false, false, false, false, false, false, false, false, false, false, shutdown);
    }

    @Test
    public void eitherBenefitMakesTheCustomerEligible() {
        // The second argument alone makes isEligible true, and the first alone makes
        // isDeliveryEligible true. Neither of them, and the no-argument state, is not eligible.
        assertTrue(state(false, true, false).isEligible());
        assertTrue(state(true, false, false).isDeliveryEligible());
        assertFalse(state(false, false, false).isEligible());
        assertFalse(new EligibilityState().isEligible());
    }

    @Test
    public void debugOverrideWinsOverTheServiceFlagUntilCleared() {
        final EligibilityState shutDown = state(false, false, true);
        assertTrue(shutDown.isAppDeprecated());
        // An override of false hides the service flag of true on an existing instance, so the
        // override is read at call time.
        EligibilityState.Companion.setKeyAppDeprecationShutdownOverride(false);
        assertFalse(shutDown.isAppDeprecated());
        EligibilityState.Companion.setKeyAppDeprecationRedirectOverride(true);
        // The redirect override alone makes a state with every varied flag false report the
        // setting as deprecated.
        assertTrue(state(false, false, false).isSettingDeprecated());
        // Clearing the override back to null lets the service flag show through again.
        EligibilityState.Companion.setKeyAppDeprecationShutdownOverride(null);
        assertTrue(shutDown.isAppDeprecated());
    }

    @Test
    public void fallbackStateAfterAFailedFetchIsNotValid() {
        final EligibilityState fallback = new EligibilityState();
        assertTrue(fallback.isValid());
        // A fresh state is valid, and setting its timestamp to zero makes it invalid, so validity
        // is judged from the timestamp.
        fallback.setTimestamp(0L);
        assertFalse(fallback.isValid());
    }
}
