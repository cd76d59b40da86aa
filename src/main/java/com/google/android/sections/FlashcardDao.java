package com.google.android.sections;

import androidx.room.Dao;

/** Flashcards (`flashcard`); nothing reads or writes them yet. */
@Dao
public interface FlashcardDao {
}
