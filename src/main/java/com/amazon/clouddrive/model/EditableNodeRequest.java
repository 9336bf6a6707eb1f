/*
 * Holds the editable fields of a node as a mutable request object whose equality, hashing and
 * ordering all come from those fields. equals reduces to compareTo returning 0. compareTo walks
 * thirteen fields in a fixed order and returns at the first one that differs, so that order
 * decides how requests sort. hashCode sums the same thirteen fields. Every field starts null and
 * changes only through the setters, which store the given reference as is.
 */
package com.amazon.clouddrive.model;

import java.util.List;
import java.util.Map;

public class EditableNodeRequest
    implements IEditableNode, CloudDriveRequest
{
    /**
     * Declaration order differs from comparison order: compareTo checks name first, then
     * description, parents, id, contentProperties, properties, kind, labels, status,
     * collectionProperties, parentMap, settings and transforms, so moving a block there changes
     * how requests sort.
     */
    private CollectionProperties collectionProperties;
    private ContentProperties contentProperties;
    private String description;
    private String id;
    private String kind;
    private List<String> labels;
    private String name;
    private Map<String, List<String>> parentMap;
    private List<String> parents;
    private Map<String, Map<String, String>> properties;
    private Settings settings;
    private String status;
    private List<String> transforms;

    /**
     * Equality is defined as compareTo returning 0, so any change to the field checks in compareTo
     * changes equals too; an object that is not an EditableNodeRequest is never equal, even if it
     * is another CloudDriveRequest.
     */
    @Override
    public boolean equals(Object obj)
    {
        if ( obj == this ) {
            return true;
        }
        if ( obj instanceof EditableNodeRequest ) {
            return compareTo( (EditableNodeRequest)obj ) == 0;
        }
        return false;
    }

    /**
     * Sums the hash of each non-null field, with null counted as 0, so the result does not depend
     * on field order; for example a request with only name set hashes to name.hashCode() + 1, the
     * 1 coming from the fixed hash++. Changing a list or map obtained from a getter changes this
     * hash while the request may already sit in a hash-based collection.
     */
    @Override
    public int hashCode()
    {
        int hash = 0;
        hash += ( ( this.getName() != null ) ? ( this.getName().hashCode() ) : 0 );
        hash++;
        hash += ( ( this.getDescription() != null ) ? ( this.getDescription().hashCode() ) : 0 );
        hash += ( ( this.getParents() != null ) ? ( this.getParents().hashCode() ) : 0 );
        hash += ( ( this.getId() != null ) ? ( this.getId().hashCode() ) : 0 );
        hash += ( ( this.getContentProperties() != null ) ? ( this.getContentProperties().hashCode() ) : 0 );
        hash += ( ( this.getProperties() != null ) ? ( this.getProperties().hashCode() ) : 0 );
        hash += ( ( this.getKind() != null ) ? ( this.getKind().hashCode() ) : 0 );
        hash += ( ( this.getLabels() != null ) ? ( this.getLabels().hashCode() ) : 0 );
        hash += ( ( this.getStatus() != null ) ? ( this.getStatus().hashCode() ) : 0 );
        hash += ( ( this.getCollectionProperties() != null ) ? ( this.getCollectionProperties().hashCode() ) : 0 );
        hash += ( ( this.getParentMap() != null ) ? ( this.getParentMap().hashCode() ) : 0 );
        hash += ( ( this.getSettings() != null ) ? ( this.getSettings().hashCode() ) : 0 );
        hash += ( ( this.getTransforms() != null ) ? ( this.getTransforms().hashCode() ) : 0 );
        return hash;
    }

    /**
     * Orders requests field by field and returns the first nonzero result. A null argument gives
     * -1 and an argument of another request type gives 1, so this request sorts before null and
     * after foreign request types.
     */
    @Override
    public int compareTo(CloudDriveRequest obj)
    {
        if ( obj == this ) {
            return/*EqualTo*/0;
        } else if ( obj == null ) {
            return -1;
        }
        // isInstance also accepts subclasses of EditableNodeRequest, which are then compared on
        // these thirteen fields alone.
        final EditableNodeRequest other = (EditableNodeRequest.class.isInstance( obj ) ? (EditableNodeRequest)obj : null);
        if ( other == null ) {
            return 1;
        }

        int test;
        Object o, oo;

        // Each block skips a field when both sides hold the same reference, which includes both
        // being null; otherwise a null side sorts first, so name null against name "x" returns -1
        // without looking at any later field.
        o = this.getName();
        oo = other.getName();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            // A Comparable value uses its own compareTo, so names "apple" and "banana" give a
            // negative result and stop here; a non-Comparable value that is not equal is ordered
            // by Integer.compare of the two hash codes.
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : Integer.compare( o.hashCode(), oo.hashCode() )));
            if ( test != 0 ) {
                return test;
            }
        }

        o = this.getDescription();
        oo = other.getDescription();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : Integer.compare( o.hashCode(), oo.hashCode() )));
            if ( test != 0 ) {
                return test;
            }
        }

        // parents is a List, which is not Comparable, so unequal lists are ordered by
        // ObjectComparator. The same holds for properties, labels, parentMap and transforms.
        o = this.getParents();
        oo = other.getParents();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            // Only lists that differ reach ObjectComparator; when it returns 0 the walk goes on to
            // id.
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : ObjectComparator.compare( o, oo )));
            if ( test != 0 ) {
                return test;
            }
        }

        // id is reached only when name, description and parents all tie, so a different name
        // outranks any difference in id.
        o = this.getId();
        oo = other.getId();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : Integer.compare( o.hashCode(), oo.hashCode() )));
            if ( test != 0 ) {
                return test;
            }
        }

        // Whether contentProperties is ordered by its own compareTo or by the hash-code fallback
        // depends on whether its class implements Comparable; the same choice applies to
        // collectionProperties and settings.
        o = this.getContentProperties();
        oo = other.getContentProperties();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : Integer.compare( o.hashCode(), oo.hashCode() )));
            if ( test != 0 ) {
                return test;
            }
        }

        o = this.getProperties();
        oo = other.getProperties();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : ObjectComparator.compare( o, oo )));
            if ( test != 0 ) {
                return test;
            }
        }

        // kind and status are strings and so always take the Comparable branch, ordering
        // lexicographically.
        o = this.getKind();
        oo = other.getKind();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : Integer.compare( o.hashCode(), oo.hashCode() )));
            if ( test != 0 ) {
                return test;
            }
        }

        o = this.getLabels();
        oo = other.getLabels();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : ObjectComparator.compare( o, oo )));
            if ( test != 0 ) {
                return test;
            }
        }

        o = this.getStatus();
        oo = other.getStatus();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : Integer.compare( o.hashCode(), oo.hashCode() )));
            if ( test != 0 ) {
                return test;
            }
        }

        o = this.getCollectionProperties();
        oo = other.getCollectionProperties();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : Integer.compare( o.hashCode(), oo.hashCode() )));
            if ( test != 0 ) {
                return test;
            }
        }

        o = this.getParentMap();
        oo = other.getParentMap();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : ObjectComparator.compare( o, oo )));
            if ( test != 0 ) {
                return test;
            }
        }

        o = this.getSettings();
        oo = other.getSettings();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : Integer.compare( o.hashCode(), oo.hashCode() )));
            if ( test != 0 ) {
                return test;
            }
        }

        o = this.getTransforms();
        oo = other.getTransforms();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : ObjectComparator.compare( o, oo )));
            if ( test != 0 ) {
                return test;
            }
        }

        // Reaching here means each of the thirteen fields was the same reference, null on both
        // sides, or compared as 0, which is exactly when equals returns true.
        return 0;
    }

    @Override
    public CollectionProperties getCollectionProperties() {
        return this.collectionProperties;
    }

    @Override
    public ContentProperties getContentProperties() {
        return this.contentProperties;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getKind() {
        return this.kind;
    }

    /**
     * Returns the stored list itself, so a caller that adds a label changes this request's equals,
     * hashCode and compareTo results.
     */
    @Override
    public List<String> getLabels() {
        return this.labels;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Map<String, List<String>> getParentMap() {
        return this.parentMap;
    }

    @Override
    public List<String> getParents() {
        // Returns the stored list itself, so changes made through it show up in the next
        // comparison of this request.
        return this.parents;
    }

    @Override
    public Map<String, Map<String, String>> getProperties() {
        return this.properties;
    }

    @Override
    public Settings getSettings() {
        return this.settings;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    @Override
    public List<String> getTransforms() {
        return this.transforms;
    }

    @Override
    public void setCollectionProperties(CollectionProperties collectionProperties) {
        this.collectionProperties = collectionProperties;
    }

    @Override
    public void setContentProperties(ContentProperties contentProperties) {
        this.contentProperties = contentProperties;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getLabels and affect comparison.
     */
    @Override
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setParentMap(Map<String, List<String>> parentMap) {
        this.parentMap = parentMap;
    }

    @Override
    public void setParents(List<String> parents) {
        // Stores the reference as given; passing null makes parents sort before any request with a
        // non-null parents list when earlier fields tie.
        this.parents = parents;
    }

    @Override
    public void setProperties(Map<String, Map<String, String>> properties) {
        this.properties = properties;
    }

    @Override
    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void setTransforms(List<String> transforms) {
        this.transforms = transforms;
    }
}
