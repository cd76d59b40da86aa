/*
 * Declares the one write operation for social media links, a bulk insert of a set.
 */
package com.google.android.sections;

import androidx.room.Dao;

import java.util.Set;

/** Social media links (`socialMediaLink`). */
@Dao
public interface SocialMediaLinkDao {
    void insertAll(Set<SocialMediaLink> items);
}
