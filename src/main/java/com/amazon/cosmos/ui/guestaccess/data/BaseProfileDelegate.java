package com.amazon.cosmos.ui.guestaccess.data;

/**
 * Base for the delegates that read and edit one ProfileChangeModel.
 */
public abstract class BaseProfileDelegate {
  private final ProfileChangeModel model;

  public BaseProfileDelegate(ProfileChangeModel model) {
    this.model = model;
  }

  /**
   * Returns the profile change model.
   *
   * @return model
   */
  protected ProfileChangeModel getModel() {
    synchronized (model) {
      return model;
    }
  }

  /**
   * Returns whether or not the user profile is read-only.
   *
   * @return whether the profile is read-only
   */
  public boolean isReadOnly() {
    // A profile whose user id is empty is treated as read-only.
    return model.isUserIdEmpty();
  }
}
