/*
 * Declares a bulk insert of sections and six reads. One returns a single section by uuid. The
 * others return lists: all sections, those with a given tag, those with a given section type,
 * those under a given menu uuid, and the matches of a keyword search within one menu.
 */
package com.google.android.sections;

import androidx.room.Dao;

import java.util.List;
import java.util.Set;

/** Sections (`section`). */
@Dao
public interface SectionDao {
    void insertAll(Set<Section> list);
    List<Section> getByTag(String tag);
    List<Section> getAll();
    Section getByUuid(String uuid);
    List<Section> getBySectionType(Long sectionType);
    List<Section> getByMenuUuid(String menuUuid);
    List<Section> search(String menuUuid, String searchKeyWord);
}
