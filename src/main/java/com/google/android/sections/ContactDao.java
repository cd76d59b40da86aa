/*
 * Bulk insert of contacts, and a one-column update of a contact's like.
 */
package com.google.android.sections;

import androidx.room.Dao;

import java.util.Set;

/** Contacts (`contact`). */
@Dao
public interface ContactDao {
    void insertAll(Set<Contact> items);

    void setLiked(String uuid, boolean liked);
}
