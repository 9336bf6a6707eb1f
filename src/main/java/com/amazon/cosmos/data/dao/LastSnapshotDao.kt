/*
 * Declares LastSnapshot storage with only the operations inherited from BaseDao.
 */
package com.amazon.cosmos.data.dao

import com.amazon.cosmos.storage.BaseDao
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.LastSnapshot

interface LastSnapshotDao : BaseDao<LastSnapshot>
