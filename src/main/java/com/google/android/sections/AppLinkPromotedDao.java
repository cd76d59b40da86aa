/*
 * Declares one write: inserting a set of PromotedAppLink rows together.
 */
package com.google.android.sections;

import androidx.room.Dao;

import java.util.Set;

/** Promoted app links (`appLinkPromoted`). */
@Dao
public interface AppLinkPromotedDao {
    void insertAll(Set<PromotedAppLink> items);
}
