/*
 * Adapts seven values into one BannerConfigurationData by casting each argument, in a fixed order:
 * eligibility state, two address flags, three AP flags, then the survey list; a single shared
 * instance serves every caller.
 */
package banners;

import com.amazon.cosmos.banners.BannerConfigurationData;
import com.amazon.cosmos.eligibility.EligibilityState;

import io.reactivex.functions.Function7;

import java.util.List;

public final class BannerConfigurationFunction implements Function7 {
    public static final BannerConfigurationFunction INSTANCE = new BannerConfigurationFunction();

    private BannerConfigurationFunction() {
    }

    @Override
    public final Object apply(Object eligibility, Object isEligibleAddress, Object hasDisabledAddress, Object isEnabledAP, Object isDisabledAP, Object isRemovedAP, Object surveyConfig) {
        // An argument of the wrong type throws ClassCastException here instead of producing data.
        return new BannerConfigurationData((EligibilityState) eligibility, (Boolean) isEligibleAddress, (Boolean) hasDisabledAddress, (Boolean) isEnabledAP, (Boolean) isDisabledAP, (Boolean) isRemovedAP, (List) surveyConfig);
    }
}
