package com.amazon.cosmos.data.dao;

import java.util.Collections;
import java.util.List;

public final class LastSnapshotDao_Impl implements LastSnapshotDao {
  /**
   * Always empty; this class supplies no type converters or statements.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
