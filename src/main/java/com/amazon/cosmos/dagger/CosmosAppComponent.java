/*
 * Declares the application's root component and the means to build it from a CosmosApplication.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.CosmosApplication;

/**
 * Main entry point into the dagger object graph
 */
public interface CosmosAppComponent extends AppComponent {

  /**
   * The application must be set before build() is called.
   */
  interface Builder {
    Builder setApplication(CosmosApplication application);
    CosmosAppComponent build();
  }

  final class Factory {

    /**
     * Sets the application on the builder and builds in one call, so callers never handle the
     * builder directly.
     */
    public static CosmosAppComponent create(CosmosApplication cosmosApplication) {
      return DaggerCosmosAppComponent.builder()
                                     .setApplication(cosmosApplication)
                                     .build();
    }
  }
}
