package app.data;

import java.util.List;

/**
 * Implemented by PostProfileDaoImpl. The queries block, so callers run them off the main thread.
 */
public interface PostProfileDao {
    List<PostProfileEntity> getAllPostProfiles();

    List<PostProfileEntity> getRecentPostProfiles(long createdAfter);
}
