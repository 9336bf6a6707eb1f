/*
 * Records, for each detection kind, whether a clip is enabled: audio anomaly, baby cry, dog bark,
 * glass break, human, motion, pet and smoke alarm. Each flag is a boxed Boolean with a plain
 * getter and setter, so every one may be true, false or null. All eight flags feed both hashCode
 * and equals, and a new flag must be added to both to keep equal objects hashing alike.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class ClipSettings implements ClientOutput, ClientInput {

    /**
     * Null means never set, and a caller writing if (s.isAudioAnomalyClipEnabled()) throws
     * NullPointerException when the flag is null because the condition unboxes it.
     */
    private Boolean audioAnomalyClipEnabled;

    private Boolean babyCryClipEnabled;

    private Boolean dogBarkClipEnabled;

    private Boolean glassBreakClipEnabled;

    private Boolean humanDetectionClipEnabled;

    private Boolean motionDetectionClipEnabled;

    private Boolean petDetectionClipEnabled;

    private Boolean smokeAlarmClipEnabled;

    private static final int classNameHashCode;

    @Override
    public int hashCode() {
        // Two instances with all eight flags null hash alike, since only the class seed and the
        // eight values are combined.
        return Helper.hash(classNameHashCode, audioAnomalyClipEnabled, babyCryClipEnabled, dogBarkClipEnabled,
                glassBreakClipEnabled, humanDetectionClipEnabled, motionDetectionClipEnabled, petDetectionClipEnabled,
                smokeAlarmClipEnabled);
    }

    /**
     * Returns Boolean rather than boolean, so an unset flag comes back as null.
     */
    public Boolean isAudioAnomalyClipEnabled() {
        return audioAnomalyClipEnabled;
    }

    public Boolean isBabyCryClipEnabled() {
        return babyCryClipEnabled;
    }

    public Boolean isDogBarkClipEnabled() {
        return dogBarkClipEnabled;
    }

    public Boolean isGlassBreakClipEnabled() {
        return glassBreakClipEnabled;
    }

    public Boolean isHumanDetectionClipEnabled() {
        return humanDetectionClipEnabled;
    }

    public Boolean isMotionDetectionClipEnabled() {
        return motionDetectionClipEnabled;
    }

    public Boolean isPetDetectionClipEnabled() {
        return petDetectionClipEnabled;
    }

    public Boolean isSmokeAlarmClipEnabled() {
        return smokeAlarmClipEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ClipSettings)) {
            return false;
        }
        ClipSettings other = (ClipSettings) obj;
        // Two instances are equal only when all eight flags match, and the && chain stops at the
        // first flag that differs.
        return Helper.equals(audioAnomalyClipEnabled, other.audioAnomalyClipEnabled)
                && Helper.equals(babyCryClipEnabled, other.babyCryClipEnabled)
                && Helper.equals(dogBarkClipEnabled, other.dogBarkClipEnabled)
                && Helper.equals(glassBreakClipEnabled, other.glassBreakClipEnabled)
                && Helper.equals(humanDetectionClipEnabled, other.humanDetectionClipEnabled)
                && Helper.equals(motionDetectionClipEnabled, other.motionDetectionClipEnabled)
                && Helper.equals(petDetectionClipEnabled, other.petDetectionClipEnabled)
                && Helper.equals(smokeAlarmClipEnabled, other.smokeAlarmClipEnabled);
    }

    static {
        // Runs once when the class initializes, before any instance can call hashCode, so the
        // final seed is always set by then.
        classNameHashCode = Helper.hash("com.amazon.piefrontservice.ClipSettings");
    }

    
    /**
     * Setters do no validation, and passing null puts a flag back to unset.
     */
    public void setAudioAnomalyClipEnabled(Boolean audioAnomalyClipEnabled) {
        this.audioAnomalyClipEnabled = audioAnomalyClipEnabled;
    }

    
    public void setBabyCryClipEnabled(Boolean babyCryClipEnabled) {
        this.babyCryClipEnabled = babyCryClipEnabled;
    }

    
    public void setDogBarkClipEnabled(Boolean dogBarkClipEnabled) {
        this.dogBarkClipEnabled = dogBarkClipEnabled;
    }

    
    public void setGlassBreakClipEnabled(Boolean glassBreakClipEnabled) {
        this.glassBreakClipEnabled = glassBreakClipEnabled;
    }

    
    public void setHumanDetectionClipEnabled(Boolean humanDetectionClipEnabled) {
        this.humanDetectionClipEnabled = humanDetectionClipEnabled;
    }

    
    public void setMotionDetectionClipEnabled(Boolean motionDetectionClipEnabled) {
        this.motionDetectionClipEnabled = motionDetectionClipEnabled;
    }

    
    public void setPetDetectionClipEnabled(Boolean petDetectionClipEnabled) {
        this.petDetectionClipEnabled = petDetectionClipEnabled;
    }

    
    public void setSmokeAlarmClipEnabled(Boolean smokeAlarmClipEnabled) {
        this.smokeAlarmClipEnabled = smokeAlarmClipEnabled;
    }

}
