/*
 * Declares the one write operation for menus, a bulk insert of a set of them.
 */
package com.google.android.sections;

import androidx.room.Dao;

import java.util.Set;

/** Menus (`menu`). */
@Dao
public interface MenuDao {
    void insertAll(Set<Menu> items);
}
