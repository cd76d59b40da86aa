package com.google.android.sections;

import androidx.room.Dao;

/** Trending app links (`appLinkTrending`); nothing reads or writes them yet. */
@Dao
public interface AppLinkTrendingDao {
}
