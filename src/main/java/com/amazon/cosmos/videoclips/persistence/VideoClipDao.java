/*
 * Declares clip storage operations beyond the base ones: wipe all clips, delete by remote id, and
 * find one clip by event id and remote id.
 */
package com.amazon.cosmos.videoclips.persistence;

import com.amazon.cosmos.storage.BaseDao;
import com.amazon.cosmos.videoclips.model.VideoClip;

/**
* A Data Access Object for {@link VideoClip}
*/

public interface VideoClipDao extends BaseDao<VideoClip> {

    void clear();

    void deleteByRemoteId(String remoteId);

    public VideoClip findByEventAndRemoteId(String eventId, String remoteId);

}
