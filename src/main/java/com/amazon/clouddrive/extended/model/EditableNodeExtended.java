/*
 * Declares the accessors of an editable node and adds a restricted flag. Every method marked with
 * @Override is re-declared from IEditableNode or its supertypes, so only isRestricted and
 * setRestricted are new to this interface. Implementing classes must supply all the getters and
 * setters listed here.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.CollectionProperties;
import com.amazon.clouddrive.model.ContentProperties;
import com.amazon.clouddrive.model.IEditableNode;
import com.amazon.clouddrive.model.Settings;

import java.util.List;
import java.util.Map;

public interface EditableNodeExtended extends IEditableNode {

    @Override
    public String getId();

    @Override
    public String getName();

    @Override
    public String getKind();

    @Override
    public String getStatus();

    @Override
    public CollectionProperties getCollectionProperties();

    @Override
    public List<String> getTransforms();

    @Override
    public ContentProperties getContentProperties();

    @Override
    public String getDescription();

    /**
     * Returns the Boolean wrapper, so null is a possible result alongside true and false, and
     * callers must check for it before unboxing.
     */
    public Boolean isRestricted();

    @Override
    public Settings getSettings();

    @Override
    public List<String> getParents();

    @Override
    public Map<String, List<String>> getParentMap();

    @Override
    public Map<String, Map<String, String>> getProperties();

    @Override
    public List<String> getLabels();

    @Override
    public void setId(String id);

    @Override
    public void setName(String name);

    @Override
    public void setKind(String kind);

    @Override
    public void setStatus(String status);

    @Override
    public void setCollectionProperties(CollectionProperties collectionProperties);

    @Override
    public void setTransforms(List<String> transforms);

    @Override
    public void setContentProperties(ContentProperties contentProperties);

    @Override
    public void setDescription(String description);

    /**
     * Takes a Boolean, so null can be stored as well as true or false.
     */
    public void setRestricted(Boolean isRestricted);

    @Override
    public void setSettings(Settings settings);

    @Override
    public void setParents(List<String> parents);

    @Override
    public void setParentMap(Map<String, List<String>> parentMap);

    @Override
    public void setProperties(Map<String, Map<String, String>> properties);

    @Override
    public void setLabels(List<String> labels);
}
