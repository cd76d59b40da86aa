package com.google.android.sections;

import androidx.room.Dao;

import java.util.Set;

/** Links to similar apps (`appLinkSimilar`). */
@Dao
public interface AppLinkSimilarDao {
    /**
     * Inserts every similar-app link in one transaction, replacing rows with the same uuid.
     */
    void insertAll(Set<SimilarAppLink> items);
}
