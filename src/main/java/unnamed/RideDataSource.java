/*
 * Exposes a name and a token, and builds a Screen from story content, ids and an analytics type.
 */
package unnamed;

import java.util.List;

public interface RideDataSource {
    String getName();

    Screen createRequest(List<? extends ContentModel> storyActions, String storyId, String taskId, StoriesAnalyticsType analytics);

    String getToken();
}
