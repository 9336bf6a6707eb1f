/*
 * Exception type for the KiangService client, built on CoralException; the constructors that take
 * a cause attach it through initCause after construction.
 */
package com.amazon.KiangService;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class DependencyError extends CoralException {
  private static final long serialVersionUID = -1L;

  public DependencyError() {
  }

  public DependencyError(String message) {
    super(message);
  }

  public DependencyError(String message, Throwable e) {
    super(message);
    initCause(e);
  }

  public DependencyError(Throwable e) {
    initCause(e);
  }
}
