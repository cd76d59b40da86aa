/*
 * Stores and reads Section rows in the SQLite table `section` through a Room database handle. The
 * constructor prepares reusable write statements up front: an insert-or-replace, a delete and an
 * update keyed on uuid, plus a delete-all. Each one binds Section getters to numbered placeholders
 * in the same column order. Every read method acquires a pooled query, binds its arguments, runs
 * it with DBUtil.query, maps each row back into a fresh Section column by column, then closes the
 * cursor and releases the query in a finally block. Tags are stored as one string: the shared
 * ListConverter turns the list into text on write and back into a list on read.
 */
package com.google.android.sections;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * State is limited to the database handle, the prepared statement holders and the tag converter.
 * No row data is kept between calls, so every read goes to the database.
 */
public final
class SectionDao_Impl
  implements
    SectionDao
{


  /**
   * Database handle used for transactions, queries and the thread check that runs before each read
   * and before insertAll. It is passed in once, through the constructor.
   */
  private final
  RoomDatabase db;


  /**
   * Writes whole Section rows with INSERT OR REPLACE. insertAll hands it the full set inside one
   * transaction.
   */
  private final
  EntityInsertionAdapter<Section>
  insertionAdapter;


  /**
   * Deletes one row by uuid. Only the uuid placeholder is bound, so every other Section field is
   * ignored.
   */
  private final
  EntityDeletionOrUpdateAdapter<Section>
  deletionAdapter;


  /**
   * Rewrites every column of the row whose uuid equals the Section's uuid. It binds thirteen
   * placeholders: twelve for the new values and the last for the WHERE match.
   */
  private final
  EntityDeletionOrUpdateAdapter<Section>
  updateAdapter;


  /**
   * Prepared statement that empties the whole section table. It has no placeholders, so nothing is
   * bound before it runs.
   */
  private final
  SharedSQLiteStatement
  deleteAllStatement;


  /**
   * Converts the tags list to one stored string and back. The insert and update bind steps call
   * fromList, and every read method calls toList, so both directions must agree on the text form
   * for tags to round-trip.
   */
  private final
  ListConverter
  converter = new ListConverter();


  /**
   * Builds all four write statement holders against the given database. Each holder's SQL comes
   * from its createQuery, and its bind method fills the placeholders from one entity before
   * execution.
   */
  public
  SectionDao_Impl(final RoomDatabase db)
  {
    super();
    this.db = db;
    this.insertionAdapter
      = new EntityInsertionAdapter<Section>(db)
        {

          @Override
          public
          String createQuery()
          {
            // The column list and the placeholder count must stay in step: twelve columns, twelve
            // question marks, and bind below fills them 1 through 12 in this order. OR REPLACE
            // means a row that clashes on a unique key is removed and replaced rather than failing
            // the insert.
            return
              "INSERT OR REPLACE INTO `section`"
              +
              " "
              +
              "(`uuid`,`title`,`detail`,`logo`,`menuUuid`,`sectionType`,`itemCount`"
              +
              ","
              +
              "`themeType`,`bgImageUrl`,`contentLayout`,`displayOrder`,`tags`)"
              +
              " "
              +
              "VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
          }

          // Fills the twelve placeholders from one Section. Indexes are 1-based and follow the
          // column list in createQuery exactly, so reordering either side stores values in the
          // wrong columns.
          @Override
          public
          void
          bind(
            final SupportSQLiteStatement statement,
            final Section value
          )
          {
            // Each getter is tested for null first and a null field is written as SQL NULL.
            // bindLong takes a primitive long, so unboxing a null Long there would throw.
            if (value.getUuid() == null) statement.bindNull(1);
            else statement.bindString(1, value.getUuid());
            if (value.getTitle() == null) statement.bindNull(2);
            else statement.bindString(2, value.getTitle());
            if (value.getDetail() == null) statement.bindNull(3);
            else statement.bindString(3, value.getDetail());
            if (value.getLogo() == null) statement.bindNull(4);
            else statement.bindString(4, value.getLogo());
            if (value.getMenuUuid() == null) statement.bindNull(5);
            else statement.bindString(5, value.getMenuUuid());
            // sectionType, itemCount and themeType are unboxed straight to long. A sectionType of
            // 3 is stored as the integer 3.
            if (value.getSectionType() == null) statement.bindNull(6);
            else statement.bindLong(6, value.getSectionType());
            if (value.getItemCount() == null) statement.bindNull(7);
            else statement.bindLong(7, value.getItemCount());
            if (value.getThemeType() == null) statement.bindNull(8);
            else statement.bindLong(8, value.getThemeType());
            if (value.getBgImageUrl() == null) statement.bindNull(9);
            else statement.bindString(9, value.getBgImageUrl());
            if (value.getContentLayout() == null) statement.bindNull(10);
            else statement.bindString(10, value.getContentLayout());
            // displayOrder is an Integer, converted through intValue to the long that bindLong
            // takes. The read methods take it back with getInt to match.
            if (value.getDisplayOrder() == null) statement.bindNull(11);
            else statement.bindLong(11, value.getDisplayOrder().intValue());
            final String _tmp;
            // Tags are bound as the single string returned by fromList. If fromList returns null
            // the column is stored as NULL, and the read methods hand that NULL back to toList.
            _tmp = SectionDao_Impl.this.converter.fromList(value.getTags());
            if (_tmp == null) statement.bindNull(12);
            else statement.bindString(12, _tmp);
          }
      
        };
    // Delete statement keyed only on uuid. A Section with a null uuid binds NULL, and `uuid` =
    // NULL matches no row in SQL, so nothing is deleted.
    this.deletionAdapter
      = new EntityDeletionOrUpdateAdapter<Section>(db)
        {

          @Override
          public
          String createQuery()
          {
            return
              "DELETE FROM `section` WHERE `uuid` = ?";
          }

          @Override
          public
          void
          bind(
            final SupportSQLiteStatement statement,
            final Section value
          )
          {
            if (value.getUuid() == null) statement.bindNull(1);
            else statement.bindString(1, value.getUuid());
          }
      
        };
    // Update statement keyed on uuid with OR ABORT. A constraint violation stops the statement
    // with an error and undoes its change, instead of skipping or replacing rows.
    this.updateAdapter
      = new EntityDeletionOrUpdateAdapter<Section>(db)
        {

          @Override
          public
          String createQuery()
          {
            // Twelve SET placeholders in the same order as the insert, then a thirteenth for WHERE
            // uuid. Because `uuid` is set to the same value it is matched on, the key of the
            // updated row stays unchanged.
            return
              "UPDATE OR ABORT `section` SET `uuid` = ?,`title` = ?,`detail` = ?"
              +
              ","
              +
              "`logo` = ?,`menuUuid` = ?,`sectionType` = ?,`itemCount` = ?,`themeType` = ?"
              +
              ","
              +
              "`bgImageUrl` = ?,`contentLayout` = ?,`displayOrder` = ?,`tags` = ? WHERE `uuid`"
              +
              " "
              +
              "= ?";
          }

          @Override
          public
          void
          bind(
            final SupportSQLiteStatement statement,
            final Section value
          )
          {
            // Positions 1 to 12 repeat the insert binding exactly, so a change to any one column
            // mapping must be made in both bind methods.
            if (value.getUuid() == null) statement.bindNull(1);
            else statement.bindString(1, value.getUuid());
            if (value.getTitle() == null) statement.bindNull(2);
            else statement.bindString(2, value.getTitle());
            if (value.getDetail() == null) statement.bindNull(3);
            else statement.bindString(3, value.getDetail());
            if (value.getLogo() == null) statement.bindNull(4);
            else statement.bindString(4, value.getLogo());
            if (value.getMenuUuid() == null) statement.bindNull(5);
            else statement.bindString(5, value.getMenuUuid());
            if (value.getSectionType() == null) statement.bindNull(6);
            else statement.bindLong(6, value.getSectionType());
            if (value.getItemCount() == null) statement.bindNull(7);
            else statement.bindLong(7, value.getItemCount());
            if (value.getThemeType() == null) statement.bindNull(8);
            else statement.bindLong(8, value.getThemeType());
            if (value.getBgImageUrl() == null) statement.bindNull(9);
            else statement.bindString(9, value.getBgImageUrl());
            if (value.getContentLayout() == null) statement.bindNull(10);
            else statement.bindString(10, value.getContentLayout());
            if (value.getDisplayOrder() == null) statement.bindNull(11);
            else statement.bindLong(11, value.getDisplayOrder().intValue());
            final String _tmp;
            // Uses the same tag conversion as the insert, so an updated row stores tags in the
            // text form the read methods expect.
            _tmp = SectionDao_Impl.this.converter.fromList(value.getTags());
            if (_tmp == null) statement.bindNull(12);
            else statement.bindString(12, _tmp);
            // The WHERE clause matches on the same uuid.
            if (value.getUuid() == null) statement.bindNull(13);
            else statement.bindString(13, value.getUuid());
          }
      
        };
    // Shared statement for clearing the table. SharedSQLiteStatement lets one compiled statement
    // be reused across calls instead of compiling it each time.
    this.deleteAllStatement
      = new SharedSQLiteStatement(db)
        {

          @Override
          public
          String createQuery()
          {
            return
              "DELETE FROM section";
          }
      
        };
  }


  /**
   * Room asks each DAO for type converters it must supply from outside. The list is empty because
   * the tag converter is created directly in the field above.
   */
  public static
  List<Class<?>>
  getRequiredConverters()
  {
    return
      Collections.emptyList();
  }


  /**
   * Inserts or replaces every Section in the set as one transaction, so either all rows are
   * written or, if any insert throws, none are. An empty set begins and commits a transaction that
   * writes nothing.
   */
  @Override
  public
  void
  insertAll(final Set<Section> list)
  {
    // Room's guard against running this blocking call from inside a suspending transaction. It
    // runs before the transaction opens, so a misuse fails before any write.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Binds and executes the insert once per element. A Set rules out the same Section object
      // twice, but not two distinct objects with the same uuid. OR REPLACE then keeps whichever
      // comes last in the set's iteration order.
      insertionAdapter.insert(list);
      // Marks the transaction for commit. It is reached only if every insert returned normally, so
      // an exception skips it and endTransaction rolls everything back.
      db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure and closes the transaction opened above. Without it the
      // database would stay inside an open transaction.
      db.endTransaction();
    }
  }


  /**
   * Returns the sections whose stored tags text contains the given tag anywhere, ordered by
   * displayOrder ascending. Rows with a NULL displayOrder sort first, since SQLite orders NULL
   * before other values in ascending order.
   */
  @Override
  public
  List<Section>
  getByTag(final String tag)
  {
    // The pattern is built in SQL as '%' || tag || '%', so the argument is a substring test on the
    // whole serialized tags column, not a match against one list element. For tag "sale" the
    // pattern becomes %sale%, and SQLite's LIKE ignores ASCII case by default. A null tag makes
    // the concatenation NULL, so no row matches and the list comes back empty. Rows with NULL tags
    // never match.
    final String _sql
      = "SELECT * FROM section WHERE (tags LIKE '%' || ? || '%') ORDER BY displayOrder"
      +
      " "
      +
      "ASC";
    // Acquires a pooled query sized for one argument. It must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement
      = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex
      = 1;
    // Placeholders are numbered from 1. A null argument is bound as SQL NULL rather than passed to
    // bindString.
    if (tag == null) _statement.bindNull(_argIndex);
    else _statement.bindString(_argIndex, tag);
    // Checked after binding but before any database access, as in the other read methods.
    db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the cursor into memory first, and null passes no
    // cancellation signal. The cursor stays open on the database until it is closed below.
    final Cursor _cursor
      = DBUtil.query(
          db,
          _statement,
          false,
          null
        );
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws if the result lacks a column, so a schema that drops or
      // renames any of these twelve columns fails here rather than reading wrong data.
      final int _cursorIndexOfUuid
        = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle
        = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetail
        = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfLogo
        = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfMenuUuid
        = CursorUtil.getColumnIndexOrThrow(_cursor, "menuUuid");
      final int _cursorIndexOfSectionType
        = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionType");
      final int _cursorIndexOfItemCount
        = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfThemeType
        = CursorUtil.getColumnIndexOrThrow(_cursor, "themeType");
      final int _cursorIndexOfBgImageUrl
        = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImageUrl");
      final int _cursorIndexOfContentLayout
        = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLayout");
      final int _cursorIndexOfDisplayOrder
        = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags
        = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // Presized to the row count so adding rows never grows the list. An empty result gives an
      // empty list, never null.
      final List<Section> _result
        = new ArrayList<Section>(
            _cursor.getCount()
          );
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited once, in displayOrder order.
      while (_cursor.moveToNext()) {
        final Section _item;
        _item = new Section();
        final String _tmpUuid;
        // Every column is checked with isNull before reading, so SQL NULL becomes a Java null
        // instead of an empty string or zero.
        if (_cursor.isNull(_cursorIndexOfUuid)) {_tmpUuid = null;} else {_tmpUuid = _cursor.getString(_cursorIndexOfUuid);}
        _item.setUuid(_tmpUuid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {_tmpTitle = null;} else {_tmpTitle = _cursor.getString(_cursorIndexOfTitle);}
        _item.setTitle(_tmpTitle);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {_tmpDetail = null;} else {_tmpDetail = _cursor.getString(_cursorIndexOfDetail);}
        _item.setDetail(_tmpDetail);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {_tmpLogo = null;} else {_tmpLogo = _cursor.getString(_cursorIndexOfLogo);}
        _item.setLogo(_tmpLogo);
        final String _tmpMenuUuid;
        if (_cursor.isNull(_cursorIndexOfMenuUuid)) {_tmpMenuUuid = null;} else {_tmpMenuUuid = _cursor.getString(_cursorIndexOfMenuUuid);}
        _item.setMenuUuid(_tmpMenuUuid);
        final Long _tmpSectionType;
        // sectionType, itemCount and themeType come back as boxed Long, matching the bindLong used
        // on write.
        if (_cursor.isNull(_cursorIndexOfSectionType)) {_tmpSectionType = null;} else {_tmpSectionType = _cursor.getLong(_cursorIndexOfSectionType);}
        _item.setSectionType(_tmpSectionType);
        final Long _tmpItemCount;
        if (_cursor.isNull(_cursorIndexOfItemCount)) {_tmpItemCount = null;} else {_tmpItemCount = _cursor.getLong(_cursorIndexOfItemCount);}
        _item.setItemCount(_tmpItemCount);
        final Long _tmpThemeType;
        if (_cursor.isNull(_cursorIndexOfThemeType)) {_tmpThemeType = null;} else {_tmpThemeType = _cursor.getLong(_cursorIndexOfThemeType);}
        _item.setThemeType(_tmpThemeType);
        final String _tmpBgImageUrl;
        if (_cursor.isNull(_cursorIndexOfBgImageUrl)) {_tmpBgImageUrl = null;} else {_tmpBgImageUrl = _cursor.getString(_cursorIndexOfBgImageUrl);}
        _item.setBgImageUrl(_tmpBgImageUrl);
        final String _tmpContentLayout;
        if (_cursor.isNull(_cursorIndexOfContentLayout)) {_tmpContentLayout = null;} else {_tmpContentLayout = _cursor.getString(_cursorIndexOfContentLayout);}
        _item.setContentLayout(_tmpContentLayout);
        final Integer _tmpDisplayOrder;
        // displayOrder is read with getInt into an Integer. A stored 5 yields Integer 5, and NULL
        // yields null.
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {_tmpDisplayOrder = null;} else {_tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);}
        _item.setDisplayOrder(_tmpDisplayOrder);
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {_tmp = null;} else {_tmp = _cursor.getString(_cursorIndexOfTags);}
        // A NULL tags column passes null to toList. What a section with no stored tags receives
        // therefore depends on how that converter handles null.
        _tmpTags = this.converter.toList(_tmp);
        _item.setTags(_tmpTags);
        _result.add(_item);
      }
      // Returned only after every row is mapped. The finally block still runs afterwards.
      return _result;
    } finally {
      // Runs whether mapping succeeds or throws. The cursor is closed, and release hands the query
      // object back to Room's pool for later calls.
      _cursor.close();
      _statement.release();
    }
  }


  /**
   * Returns every section in the table, ordered by displayOrder ascending. SQLite does not fix the
   * relative order of rows that share a displayOrder.
   */
  @Override
  public
  List<Section>
  getAll()
  {
    final String _sql
      = "SELECT * FROM section ORDER BY displayOrder ASC";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement
      = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor
      = DBUtil.query(
          db,
          _statement,
          false,
          null
        );
    try {
      final int _cursorIndexOfUuid
        = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle
        = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetail
        = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfLogo
        = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfMenuUuid
        = CursorUtil.getColumnIndexOrThrow(_cursor, "menuUuid");
      final int _cursorIndexOfSectionType
        = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionType");
      final int _cursorIndexOfItemCount
        = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfThemeType
        = CursorUtil.getColumnIndexOrThrow(_cursor, "themeType");
      final int _cursorIndexOfBgImageUrl
        = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImageUrl");
      final int _cursorIndexOfContentLayout
        = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLayout");
      final int _cursorIndexOfDisplayOrder
        = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags
        = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final List<Section> _result
        = new ArrayList<Section>(
            _cursor.getCount()
          );
      // Same row-to-Section mapping as getByTag. A change to the columns or the converter must be
      // mirrored in every read method.
      while (_cursor.moveToNext()) {
        final Section _item;
        _item = new Section();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {_tmpUuid = null;} else {_tmpUuid = _cursor.getString(_cursorIndexOfUuid);}
        _item.setUuid(_tmpUuid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {_tmpTitle = null;} else {_tmpTitle = _cursor.getString(_cursorIndexOfTitle);}
        _item.setTitle(_tmpTitle);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {_tmpDetail = null;} else {_tmpDetail = _cursor.getString(_cursorIndexOfDetail);}
        _item.setDetail(_tmpDetail);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {_tmpLogo = null;} else {_tmpLogo = _cursor.getString(_cursorIndexOfLogo);}
        _item.setLogo(_tmpLogo);
        final String _tmpMenuUuid;
        if (_cursor.isNull(_cursorIndexOfMenuUuid)) {_tmpMenuUuid = null;} else {_tmpMenuUuid = _cursor.getString(_cursorIndexOfMenuUuid);}
        _item.setMenuUuid(_tmpMenuUuid);
        final Long _tmpSectionType;
        if (_cursor.isNull(_cursorIndexOfSectionType)) {_tmpSectionType = null;} else {_tmpSectionType = _cursor.getLong(_cursorIndexOfSectionType);}
        _item.setSectionType(_tmpSectionType);
        final Long _tmpItemCount;
        if (_cursor.isNull(_cursorIndexOfItemCount)) {_tmpItemCount = null;} else {_tmpItemCount = _cursor.getLong(_cursorIndexOfItemCount);}
        _item.setItemCount(_tmpItemCount);
        final Long _tmpThemeType;
        if (_cursor.isNull(_cursorIndexOfThemeType)) {_tmpThemeType = null;} else {_tmpThemeType = _cursor.getLong(_cursorIndexOfThemeType);}
        _item.setThemeType(_tmpThemeType);
        final String _tmpBgImageUrl;
        if (_cursor.isNull(_cursorIndexOfBgImageUrl)) {_tmpBgImageUrl = null;} else {_tmpBgImageUrl = _cursor.getString(_cursorIndexOfBgImageUrl);}
        _item.setBgImageUrl(_tmpBgImageUrl);
        final String _tmpContentLayout;
        if (_cursor.isNull(_cursorIndexOfContentLayout)) {_tmpContentLayout = null;} else {_tmpContentLayout = _cursor.getString(_cursorIndexOfContentLayout);}
        _item.setContentLayout(_tmpContentLayout);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {_tmpDisplayOrder = null;} else {_tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);}
        _item.setDisplayOrder(_tmpDisplayOrder);
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {_tmp = null;} else {_tmp = _cursor.getString(_cursorIndexOfTags);}
        _tmpTags = this.converter.toList(_tmp);
        _item.setTags(_tmpTags);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  /**
   * Looks up one section by uuid and returns null when no row matches, so callers must handle a
   * missing section.
   */
  @Override
  public
  Section
  getByUuid(final String uuid)
  {
    // There is no ORDER BY. If more than one row had this uuid, which one comes first is not
    // fixed, and only that one is returned.
    final String _sql
      = "SELECT * FROM section WHERE uuid=?";
    final RoomSQLiteQuery _statement
      = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex
      = 1;
    // A null uuid binds SQL NULL. uuid = NULL is never true, so the method returns null.
    if (uuid == null) _statement.bindNull(_argIndex);
    else _statement.bindString(_argIndex, uuid);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor
      = DBUtil.query(
          db,
          _statement,
          false,
          null
        );
    try {
      final int _cursorIndexOfUuid
        = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle
        = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetail
        = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfLogo
        = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfMenuUuid
        = CursorUtil.getColumnIndexOrThrow(_cursor, "menuUuid");
      final int _cursorIndexOfSectionType
        = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionType");
      final int _cursorIndexOfItemCount
        = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfThemeType
        = CursorUtil.getColumnIndexOrThrow(_cursor, "themeType");
      final int _cursorIndexOfBgImageUrl
        = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImageUrl");
      final int _cursorIndexOfContentLayout
        = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLayout");
      final int _cursorIndexOfDisplayOrder
        = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags
        = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final Section _result;
      // moveToFirst returns false on an empty result, which selects the null branch below.
      // Otherwise only the first row is mapped.
      if (_cursor.moveToFirst()) {
        _result = new Section();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {_tmpUuid = null;} else {_tmpUuid = _cursor.getString(_cursorIndexOfUuid);}
        _result.setUuid(_tmpUuid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {_tmpTitle = null;} else {_tmpTitle = _cursor.getString(_cursorIndexOfTitle);}
        _result.setTitle(_tmpTitle);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {_tmpDetail = null;} else {_tmpDetail = _cursor.getString(_cursorIndexOfDetail);}
        _result.setDetail(_tmpDetail);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {_tmpLogo = null;} else {_tmpLogo = _cursor.getString(_cursorIndexOfLogo);}
        _result.setLogo(_tmpLogo);
        final String _tmpMenuUuid;
        if (_cursor.isNull(_cursorIndexOfMenuUuid)) {_tmpMenuUuid = null;} else {_tmpMenuUuid = _cursor.getString(_cursorIndexOfMenuUuid);}
        _result.setMenuUuid(_tmpMenuUuid);
        final Long _tmpSectionType;
        if (_cursor.isNull(_cursorIndexOfSectionType)) {_tmpSectionType = null;} else {_tmpSectionType = _cursor.getLong(_cursorIndexOfSectionType);}
        _result.setSectionType(_tmpSectionType);
        final Long _tmpItemCount;
        if (_cursor.isNull(_cursorIndexOfItemCount)) {_tmpItemCount = null;} else {_tmpItemCount = _cursor.getLong(_cursorIndexOfItemCount);}
        _result.setItemCount(_tmpItemCount);
        final Long _tmpThemeType;
        if (_cursor.isNull(_cursorIndexOfThemeType)) {_tmpThemeType = null;} else {_tmpThemeType = _cursor.getLong(_cursorIndexOfThemeType);}
        _result.setThemeType(_tmpThemeType);
        final String _tmpBgImageUrl;
        if (_cursor.isNull(_cursorIndexOfBgImageUrl)) {_tmpBgImageUrl = null;} else {_tmpBgImageUrl = _cursor.getString(_cursorIndexOfBgImageUrl);}
        _result.setBgImageUrl(_tmpBgImageUrl);
        final String _tmpContentLayout;
        if (_cursor.isNull(_cursorIndexOfContentLayout)) {_tmpContentLayout = null;} else {_tmpContentLayout = _cursor.getString(_cursorIndexOfContentLayout);}
        _result.setContentLayout(_tmpContentLayout);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {_tmpDisplayOrder = null;} else {_tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);}
        _result.setDisplayOrder(_tmpDisplayOrder);
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {_tmp = null;} else {_tmp = _cursor.getString(_cursorIndexOfTags);}
        _tmpTags = this.converter.toList(_tmp);
        _result.setTags(_tmpTags);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the found and the not-found paths.
      _cursor.close();
      _statement.release();
    }
  }


  /**
   * Returns the sections of one sectionType, ordered by displayOrder. A null argument matches no
   * rows because sectionType = NULL is never true, which gives an empty list.
   */
  @Override
  public
  List<Section>
  getBySectionType(final Long sectionType)
  {
    final String _sql
      = "SELECT * FROM section WHERE sectionType=? ORDER BY displayOrder ASC";
    final RoomSQLiteQuery _statement
      = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex
      = 1;
    // Bound as a long to compare against the integer column. An argument of 2 matches rows stored
    // with sectionType 2.
    if (sectionType == null) _statement.bindNull(_argIndex);
    else _statement.bindLong(_argIndex, sectionType);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor
      = DBUtil.query(
          db,
          _statement,
          false,
          null
        );
    try {
      final int _cursorIndexOfUuid
        = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle
        = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetail
        = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfLogo
        = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfMenuUuid
        = CursorUtil.getColumnIndexOrThrow(_cursor, "menuUuid");
      final int _cursorIndexOfSectionType
        = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionType");
      final int _cursorIndexOfItemCount
        = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfThemeType
        = CursorUtil.getColumnIndexOrThrow(_cursor, "themeType");
      final int _cursorIndexOfBgImageUrl
        = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImageUrl");
      final int _cursorIndexOfContentLayout
        = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLayout");
      final int _cursorIndexOfDisplayOrder
        = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags
        = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final List<Section> _result
        = new ArrayList<Section>(
            _cursor.getCount()
          );
      while (_cursor.moveToNext()) {
        // Each matching row becomes its own new Section, so the returned objects share no state
        // with each other.
        final Section _item;
        _item = new Section();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {_tmpUuid = null;} else {_tmpUuid = _cursor.getString(_cursorIndexOfUuid);}
        _item.setUuid(_tmpUuid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {_tmpTitle = null;} else {_tmpTitle = _cursor.getString(_cursorIndexOfTitle);}
        _item.setTitle(_tmpTitle);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {_tmpDetail = null;} else {_tmpDetail = _cursor.getString(_cursorIndexOfDetail);}
        _item.setDetail(_tmpDetail);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {_tmpLogo = null;} else {_tmpLogo = _cursor.getString(_cursorIndexOfLogo);}
        _item.setLogo(_tmpLogo);
        final String _tmpMenuUuid;
        if (_cursor.isNull(_cursorIndexOfMenuUuid)) {_tmpMenuUuid = null;} else {_tmpMenuUuid = _cursor.getString(_cursorIndexOfMenuUuid);}
        _item.setMenuUuid(_tmpMenuUuid);
        final Long _tmpSectionType;
        if (_cursor.isNull(_cursorIndexOfSectionType)) {_tmpSectionType = null;} else {_tmpSectionType = _cursor.getLong(_cursorIndexOfSectionType);}
        _item.setSectionType(_tmpSectionType);
        final Long _tmpItemCount;
        if (_cursor.isNull(_cursorIndexOfItemCount)) {_tmpItemCount = null;} else {_tmpItemCount = _cursor.getLong(_cursorIndexOfItemCount);}
        _item.setItemCount(_tmpItemCount);
        final Long _tmpThemeType;
        if (_cursor.isNull(_cursorIndexOfThemeType)) {_tmpThemeType = null;} else {_tmpThemeType = _cursor.getLong(_cursorIndexOfThemeType);}
        _item.setThemeType(_tmpThemeType);
        final String _tmpBgImageUrl;
        if (_cursor.isNull(_cursorIndexOfBgImageUrl)) {_tmpBgImageUrl = null;} else {_tmpBgImageUrl = _cursor.getString(_cursorIndexOfBgImageUrl);}
        _item.setBgImageUrl(_tmpBgImageUrl);
        final String _tmpContentLayout;
        if (_cursor.isNull(_cursorIndexOfContentLayout)) {_tmpContentLayout = null;} else {_tmpContentLayout = _cursor.getString(_cursorIndexOfContentLayout);}
        _item.setContentLayout(_tmpContentLayout);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {_tmpDisplayOrder = null;} else {_tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);}
        _item.setDisplayOrder(_tmpDisplayOrder);
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {_tmp = null;} else {_tmp = _cursor.getString(_cursorIndexOfTags);}
        _tmpTags = this.converter.toList(_tmp);
        _item.setTags(_tmpTags);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  /**
   * Returns the sections that belong to one menuUuid, ordered by displayOrder. Text equality is
   * exact and case-sensitive under SQLite's default comparison, and a null argument returns an
   * empty list.
   */
  @Override
  public
  List<Section>
  getByMenuUuid(final String menuUuid)
  {
    final String _sql
      = "SELECT * FROM section WHERE menuUuid=? ORDER BY displayOrder ASC";
    final RoomSQLiteQuery _statement
      = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex
      = 1;
    // menuUuid is the only argument, and the query was acquired with room for exactly one.
    if (menuUuid == null) _statement.bindNull(_argIndex);
    else _statement.bindString(_argIndex, menuUuid);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor
      = DBUtil.query(
          db,
          _statement,
          false,
          null
        );
    try {
      final int _cursorIndexOfUuid
        = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle
        = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetail
        = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfLogo
        = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfMenuUuid
        = CursorUtil.getColumnIndexOrThrow(_cursor, "menuUuid");
      final int _cursorIndexOfSectionType
        = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionType");
      final int _cursorIndexOfItemCount
        = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfThemeType
        = CursorUtil.getColumnIndexOrThrow(_cursor, "themeType");
      final int _cursorIndexOfBgImageUrl
        = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImageUrl");
      final int _cursorIndexOfContentLayout
        = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLayout");
      final int _cursorIndexOfDisplayOrder
        = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags
        = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final List<Section> _result
        = new ArrayList<Section>(
            _cursor.getCount()
          );
      while (_cursor.moveToNext()) {
        final Section _item;
        _item = new Section();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {_tmpUuid = null;} else {_tmpUuid = _cursor.getString(_cursorIndexOfUuid);}
        _item.setUuid(_tmpUuid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {_tmpTitle = null;} else {_tmpTitle = _cursor.getString(_cursorIndexOfTitle);}
        _item.setTitle(_tmpTitle);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {_tmpDetail = null;} else {_tmpDetail = _cursor.getString(_cursorIndexOfDetail);}
        _item.setDetail(_tmpDetail);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {_tmpLogo = null;} else {_tmpLogo = _cursor.getString(_cursorIndexOfLogo);}
        _item.setLogo(_tmpLogo);
        final String _tmpMenuUuid;
        if (_cursor.isNull(_cursorIndexOfMenuUuid)) {_tmpMenuUuid = null;} else {_tmpMenuUuid = _cursor.getString(_cursorIndexOfMenuUuid);}
        _item.setMenuUuid(_tmpMenuUuid);
        final Long _tmpSectionType;
        if (_cursor.isNull(_cursorIndexOfSectionType)) {_tmpSectionType = null;} else {_tmpSectionType = _cursor.getLong(_cursorIndexOfSectionType);}
        _item.setSectionType(_tmpSectionType);
        final Long _tmpItemCount;
        if (_cursor.isNull(_cursorIndexOfItemCount)) {_tmpItemCount = null;} else {_tmpItemCount = _cursor.getLong(_cursorIndexOfItemCount);}
        _item.setItemCount(_tmpItemCount);
        final Long _tmpThemeType;
        if (_cursor.isNull(_cursorIndexOfThemeType)) {_tmpThemeType = null;} else {_tmpThemeType = _cursor.getLong(_cursorIndexOfThemeType);}
        _item.setThemeType(_tmpThemeType);
        final String _tmpBgImageUrl;
        if (_cursor.isNull(_cursorIndexOfBgImageUrl)) {_tmpBgImageUrl = null;} else {_tmpBgImageUrl = _cursor.getString(_cursorIndexOfBgImageUrl);}
        _item.setBgImageUrl(_tmpBgImageUrl);
        final String _tmpContentLayout;
        if (_cursor.isNull(_cursorIndexOfContentLayout)) {_tmpContentLayout = null;} else {_tmpContentLayout = _cursor.getString(_cursorIndexOfContentLayout);}
        _item.setContentLayout(_tmpContentLayout);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {_tmpDisplayOrder = null;} else {_tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);}
        _item.setDisplayOrder(_tmpDisplayOrder);
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {_tmp = null;} else {_tmp = _cursor.getString(_cursorIndexOfTags);}
        _tmpTags = this.converter.toList(_tmp);
        _item.setTags(_tmpTags);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  /**
   * Finds the sections under one menuUuid whose title or detail contains the keyword, ordered by
   * displayOrder ascending.
   */
  @Override
  public
  List<Section>
  search(
    final String menuUuid,
    final String searchKeyWord
  )
  {
    // The menuUuid test is ANDed with the parenthesized OR, so keyword hits in other menus are
    // excluded. For menuUuid m1 and keyword "tea", a row in m1 whose detail contains "Tea"
    // matches, since LIKE ignores ASCII case. An empty keyword gives '%%', which matches every row
    // in the menu with a non-null title or detail. A null keyword matches nothing.
    final String _sql
      = "SELECT * FROM section WHERE menuUuid=? AND (title LIKE '%' || ? || '%' OR det"
      +
      "ail LIKE '%' || ? || '%') ORDER BY displayOrder ASC";
    // Three placeholders: position 1 is menuUuid, and positions 2 and 3 both hold the keyword.
    // Changing the placeholder order in the SQL requires changing these indexes too.
    final RoomSQLiteQuery _statement
      = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex
      = 1;
    // Bound first because menuUuid appears first in the SQL text.
    if (menuUuid == null) _statement.bindNull(_argIndex);
    else _statement.bindString(_argIndex, menuUuid);
    // The keyword is bound twice: once for title, once for detail.
    _argIndex = 2;
    if (searchKeyWord == null) _statement.bindNull(_argIndex);
    else _statement.bindString(_argIndex, searchKeyWord);
    _argIndex = 3;
    if (searchKeyWord == null) _statement.bindNull(_argIndex);
    else _statement.bindString(_argIndex, searchKeyWord);
    // Checked after binding but before the query opens, as in the other read methods.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor
      = DBUtil.query(
          db,
          _statement,
          false,
          null
        );
    try {
      final int _cursorIndexOfUuid
        = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle
        = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetail
        = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfLogo
        = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfMenuUuid
        = CursorUtil.getColumnIndexOrThrow(_cursor, "menuUuid");
      final int _cursorIndexOfSectionType
        = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionType");
      final int _cursorIndexOfItemCount
        = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfThemeType
        = CursorUtil.getColumnIndexOrThrow(_cursor, "themeType");
      final int _cursorIndexOfBgImageUrl
        = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImageUrl");
      final int _cursorIndexOfContentLayout
        = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLayout");
      final int _cursorIndexOfDisplayOrder
        = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags
        = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final List<Section> _result
        = new ArrayList<Section>(
            _cursor.getCount()
          );
      // Rows that match on both title and detail still appear once, because the OR is evaluated
      // per row.
      while (_cursor.moveToNext()) {
        final Section _item;
        _item = new Section();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {_tmpUuid = null;} else {_tmpUuid = _cursor.getString(_cursorIndexOfUuid);}
        _item.setUuid(_tmpUuid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {_tmpTitle = null;} else {_tmpTitle = _cursor.getString(_cursorIndexOfTitle);}
        _item.setTitle(_tmpTitle);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {_tmpDetail = null;} else {_tmpDetail = _cursor.getString(_cursorIndexOfDetail);}
        _item.setDetail(_tmpDetail);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {_tmpLogo = null;} else {_tmpLogo = _cursor.getString(_cursorIndexOfLogo);}
        _item.setLogo(_tmpLogo);
        final String _tmpMenuUuid;
        if (_cursor.isNull(_cursorIndexOfMenuUuid)) {_tmpMenuUuid = null;} else {_tmpMenuUuid = _cursor.getString(_cursorIndexOfMenuUuid);}
        _item.setMenuUuid(_tmpMenuUuid);
        final Long _tmpSectionType;
        if (_cursor.isNull(_cursorIndexOfSectionType)) {_tmpSectionType = null;} else {_tmpSectionType = _cursor.getLong(_cursorIndexOfSectionType);}
        _item.setSectionType(_tmpSectionType);
        final Long _tmpItemCount;
        if (_cursor.isNull(_cursorIndexOfItemCount)) {_tmpItemCount = null;} else {_tmpItemCount = _cursor.getLong(_cursorIndexOfItemCount);}
        _item.setItemCount(_tmpItemCount);
        final Long _tmpThemeType;
        if (_cursor.isNull(_cursorIndexOfThemeType)) {_tmpThemeType = null;} else {_tmpThemeType = _cursor.getLong(_cursorIndexOfThemeType);}
        _item.setThemeType(_tmpThemeType);
        final String _tmpBgImageUrl;
        if (_cursor.isNull(_cursorIndexOfBgImageUrl)) {_tmpBgImageUrl = null;} else {_tmpBgImageUrl = _cursor.getString(_cursorIndexOfBgImageUrl);}
        _item.setBgImageUrl(_tmpBgImageUrl);
        final String _tmpContentLayout;
        if (_cursor.isNull(_cursorIndexOfContentLayout)) {_tmpContentLayout = null;} else {_tmpContentLayout = _cursor.getString(_cursorIndexOfContentLayout);}
        _item.setContentLayout(_tmpContentLayout);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {_tmpDisplayOrder = null;} else {_tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);}
        _item.setDisplayOrder(_tmpDisplayOrder);
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {_tmp = null;} else {_tmp = _cursor.getString(_cursorIndexOfTags);}
        _tmpTags = this.converter.toList(_tmp);
        _item.setTags(_tmpTags);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the three-argument query back to the pool, even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
