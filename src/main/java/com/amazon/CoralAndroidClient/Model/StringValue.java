package com.amazon.CoralAndroidClient.Model;

/**
 * Wrapper around string value.
 * It allows to use primitive string value when serializing 
 * objects of type Value.
 */
public class StringValue implements Value {
  /**
   * Never null: both the constructor and the setter turn null into an empty string.
   */
  private String mValue;

  /**
   * Creates instance of class from provided string. A null string is stored as empty string.
   * @param value string wrapped within this class.
   */
  public StringValue(String value) {
    mValue = value != null ? value : "";
  }

  /**
   * Returns current value inside this class. If {@link StringValue#StringValue()} was used for creation
   * or value of {@link StringValue#setValue(String)} was set to null, then empty string will be returned.
   * @return  current string value
   */
  public String getValue() {
    // Never null, so callers need no null check.
    return mValue;
  }
  
  /**
   * Creates instance of class with empty value. The wrapped value may be updated using {@link StringValue#setValue(String)}.
   * @see StringValue#StringValue(String)
   * @see StringValue#setValue(String)
   */
  public StringValue() {
    this(null);
  }

  /**
   * Updates the string wrapped by this instance.
   * @param value string to be updated. null means that wrapped value will be empty string in consecutive reads.
   * @see StringValue#getValue()
   */
  public void setValue(String value) {
    this.mValue = value != null ? value : "";
  }

  @Override
  public Object toJsonInternal() {
    // Serialized as a bare string. An unset value becomes an empty string, not JSON null.
    return getValue();
  }

}
