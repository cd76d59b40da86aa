/*
 * The Room DAO for the `webUrl` table: a bulk insert, lookups by section, by section and title, or
 * by liked flag, a single-row update, and a liked-flag change for a list of uuids.
 */
package com.google.android.sections;

import androidx.room.Dao;

import java.util.List;
import java.util.Set;

/** Web URLs (`webUrl`). */
@Dao
public interface WebUrlDao {
    void insertAll(Set<WebUrl> weburls);
    List<WebUrl> searchBySectionAndTitle(String sectionUuid, String title);
    List<WebUrl> getBySection(String sectionUuid);
    void update(WebUrl weburl);
    int setLikedForUuids(boolean liked, List<String> uuids);
    List<String> getUuidsByLiked(boolean liked);
    List<WebUrl> getByLiked(boolean liked);
}
