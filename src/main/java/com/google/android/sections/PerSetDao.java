package com.google.android.sections;

import androidx.room.Dao;

/** The images of a photo-editor set (`PERSet`); nothing reads or writes them yet. */
@Dao
public interface PerSetDao {
}
