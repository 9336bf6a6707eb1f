/*
 * Describes one action attached to a nudge: a name, a state, and its targets both as a list and as
 * a map with string keys. Equality and hashing are value-based over all four fields, and the hash
 * is seeded with a constant built from the class name.
 */
package com.amazon.accessfrontendservice.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class Action implements ClientOutput, ClientInput {
    /**
     * Seeding the hash with this constant makes it depend on the type as well as on the field
     * values.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.nudge.coral.Action");

    // Coral fields.
    private String name;
    private String state;
    private List<ActionTarget> targets;
    /**
     * Set separately from targets, and nothing here keeps the list and the map in step.
     */
    private Map<String, ActionTarget> targetsMap;

    @Override // Object
    public boolean equals(Object other) {
        if (!(other instanceof Action)) {
            return false;
        }
        Action o = (Action) other;
        // A new field has to be added here and in hashCode alike, or equal objects could hash
        // differently.
        return Helper.equals(name, o.name) &&
                Helper.equals(state, o.state) &&
                Helper.equals(targets, o.targets) &&
                Helper.equals(targetsMap, o.targetsMap);
    }

    @Override // Object
    public int hashCode() {
        return Helper.hash(classNameHashCode, name, state, targets, targetsMap);
    }

    //
    // Getters and setters for Coral fields.
    //

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public List<ActionTarget> getTargets() {
        return targets;
    }

    public Map<String, ActionTarget> getTargetsMap() {
        return targetsMap;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTargets(List<ActionTarget> targets) {
        this.targets = targets;
    }

    public void setTargetsMap(Map<String, ActionTarget> targetsMap) {
        this.targetsMap = targetsMap;
    }
}
