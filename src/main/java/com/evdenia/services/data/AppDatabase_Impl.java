/*
 * Implements the Room database behind AppDatabase. It lazily builds one DAO implementation per
 * accessor and tells the invalidation tracker which tables to watch. It also supplies the open
 * helper that creates, drops and validates the schema at version 3. Every getter locks on this one
 * instance and hands each DAO `this`, so all DAOs share one connection and one tracker. When the
 * file is opened, the RoomOpenHelper delegate creates the 21 tables on a new file and runs
 * onValidateSchema after migrations. Its onOpen stores the handle and starts change tracking
 * before any builder callbacks run.
 */
package com.evdenia.services.data;

import com.google.android.sections.AppLinkSimilarDao_Impl;
import com.google.android.sections.TypeConverterList;
import com.google.android.sections.TypeConverterList_Impl;
import com.google.android.sections.StaticDataDao;
import com.google.android.sections.StaticDataDao_Impl;
import com.google.android.sections.ContactDao;
import com.google.android.sections.AppTimestampDao;
import com.google.android.sections.ContactDao_Impl;
import com.google.android.sections.AppTimestampDao_Impl;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import com.google.android.sections.FlashcardDao;
import com.google.android.sections.PerSetDao;
import com.google.android.sections.FlashcardDao_Impl;
import com.google.android.sections.PerSetDao_Impl;
import com.google.android.sections.AppLinkTrendingDao;
import com.google.android.sections.AppDao;
import com.google.android.sections.AppLinkTrendingDao_Impl;
import com.google.android.sections.AppDao_Impl;
import com.google.android.sections.PerSetEntityDao;
import com.google.android.sections.SocialMediaLinkDao;
import com.google.android.sections.PerSetEntityDao_Impl;
import androidx.room.util.TableInfo;
import com.google.android.sections.SocialMediaLinkDao_Impl;
import com.google.android.sections.PerFilesDao;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.android.sections.QuoteDao;
import androidx.room.migration.Migration;
import com.google.android.sections.PerFilesDao_Impl;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.google.android.sections.QuoteDao_Impl;
import androidx.room.util.DBUtil;
import com.google.android.sections.MediaFileDao;
import com.google.android.sections.MediaFileDao_Impl;
import com.google.android.sections.AppContentsTimestampDao;
import com.google.android.sections.AppContentsTimestampDao_Impl;
import com.google.android.sections.AppLinkAllDao;
import com.google.android.sections.WebUrlDao;
import androidx.room.InvalidationTracker;
import com.google.android.sections.StoryDao;
import com.google.android.sections.AppLinkAllDao_Impl;
import com.google.android.sections.WebUrlDao_Impl;
import com.google.android.sections.MenuDao;
import com.google.android.sections.StoryDao_Impl;
import com.google.android.sections.MenuDao_Impl;
import com.google.android.sections.AppLinkPromotedDao;
import com.google.android.sections.AppLinkPromotedDao_Impl;
import com.google.android.sections.SectionDao;
import com.google.android.sections.SectionDao_Impl;
import com.google.android.sections.AppLinkSimilarDao;

import androidx.room.migration.AutoMigrationSpec;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final class that Room builds for AppDatabase. Besides the twenty DAO accessors, it overrides the
 * hooks Room calls while assembling the database: createOpenHelper, createInvalidationTracker, the
 * two auto-migration methods and getRequiredTypeConverters.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is set at most once by its getter. volatile makes the
   * assignment done inside the synchronized block visible to the unlocked null check, so another
   * thread never picks up a reference to a half-built DAO.
   */
  private volatile ContactDao _contactDao;

  private volatile QuoteDao _quoteDao;

  private volatile StoryDao _storyDao;

  private volatile PerSetDao _perSetDao;

  private volatile PerFilesDao _perFilesDao;

  private volatile AppTimestampDao _appTimestampDao;

  private volatile AppContentsTimestampDao _appContentsTimestampDao;

  private volatile PerSetEntityDao _perSetEntityDao;

  private volatile AppLinkTrendingDao _appLinkTrendingDao;

  private volatile AppDao _appDao;

  private volatile SocialMediaLinkDao _socialMediaLinkDao;

  private volatile FlashcardDao _flashcardDao;

  private volatile MediaFileDao _mediaFileDao;

  private volatile MenuDao _menuDao;

  private volatile SectionDao _sectionDao;

  private volatile StaticDataDao _staticDataDao;

  private volatile AppLinkAllDao _appLinkAllDao;

  private volatile AppLinkSimilarDao _appLinkSimilarDao;

  private volatile AppLinkPromotedDao _appLinkPromotedDao;

  private volatile WebUrlDao _webUrlDao;

  /**
   * Double-checked lazy creation. The fast path reads the volatile field without locking, and only
   * early callers take the lock. The lock is this database object, shared by every getter here, so
   * first-time creation of two different DAOs is also serialized.
   */
  @Override
  public FlashcardDao getFlashcardDao() {
    // A non-null value means construction already finished, because the field is only assigned
    // inside the lock after the constructor has returned.
    if (_flashcardDao != null) {
      return _flashcardDao;
    } else {
      // Locks on the database instance itself, the same monitor the other nineteen getters use.
      synchronized(this) {
        // Re-check under the lock. Two threads can both see null above; without this test the
        // second would build another FlashcardDao_Impl and overwrite the first, leaving callers
        // with different instances.
        if(_flashcardDao == null) {
          // The DAO receives this database, so its queries run through the connection and tracker
          // that createOpenHelper and createInvalidationTracker set up.
          _flashcardDao = new FlashcardDao_Impl(this);
        }
        // Returns from inside the lock, so the caller gets the value just checked or written.
        return _flashcardDao;
      }
    }
  }

  /**
   * AppDao uses the same lazy, locked creation. AppDao_Impl also reports its converters under
   * AppDao.class in getRequiredTypeConverters, so both places must name the same implementation
   * class.
   */
  @Override
  public AppDao getAppDao() {
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }

  /**
   * Returns the single MediaFileDao_Impl for this database. It is built on the first call under
   * the shared lock, and later calls skip locking entirely.
   */
  @Override
  public MediaFileDao getMediaFileDao() {
    if (_mediaFileDao != null) {
      return _mediaFileDao;
    } else {
      synchronized(this) {
        if(_mediaFileDao == null) {
          _mediaFileDao = new MediaFileDao_Impl(this);
        }
        return _mediaFileDao;
      }
    }
  }

  /**
   * MenuDao accessor. Nothing here ever resets _menuDao, so the instance lives as long as this
   * database object does.
   */
  @Override
  public MenuDao getMenuDao() {
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }

  /**
   * SectionDao accessor on the shared monitor. A slow constructor here would hold up every other
   * getter still on its first, locked path.
   */
  @Override
  public SectionDao getSectionDao() {
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      synchronized(this) {
        if(_sectionDao == null) {
          _sectionDao = new SectionDao_Impl(this);
        }
        return _sectionDao;
      }
    }
  }

  /**
   * Builds SocialMediaLinkDao_Impl lazily. The second null test inside the block keeps two
   * concurrent first calls from creating two objects.
   */
  @Override
  public SocialMediaLinkDao getSocialMediaLinkDao() {
    if (_socialMediaLinkDao != null) {
      return _socialMediaLinkDao;
    } else {
      synchronized(this) {
        if(_socialMediaLinkDao == null) {
          _socialMediaLinkDao = new SocialMediaLinkDao_Impl(this);
        }
        return _socialMediaLinkDao;
      }
    }
  }

  /**
   * StaticDataDao accessor. The converters its implementation needs are registered under
   * StaticDataDao.class further down, so renaming the implementation means changing both spots.
   */
  @Override
  public StaticDataDao getStaticDataDao() {
    if (_staticDataDao != null) {
      return _staticDataDao;
    } else {
      synchronized(this) {
        if(_staticDataDao == null) {
          _staticDataDao = new StaticDataDao_Impl(this);
        }
        return _staticDataDao;
      }
    }
  }

  /**
   * WebUrlDao accessor. A thread that finds the field already set returns at once without touching
   * the lock.
   */
  @Override
  public WebUrlDao getWebUrlDao() {
    if (_webUrlDao != null) {
      return _webUrlDao;
    } else {
      synchronized(this) {
        if(_webUrlDao == null) {
          _webUrlDao = new WebUrlDao_Impl(this);
        }
        return _webUrlDao;
      }
    }
  }

  /**
   * ContactDao accessor. The DAO gets this database, so its writes go through the same connection
   * and invalidation tracker as every other DAO here.
   */
  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  /**
   * One QuoteDao_Impl per database instance, created on first request and reused for every later
   * call.
   */
  @Override
  public QuoteDao getQuoteDao() {
    if (_quoteDao != null) {
      return _quoteDao;
    } else {
      synchronized(this) {
        if(_quoteDao == null) {
          _quoteDao = new QuoteDao_Impl(this);
        }
        return _quoteDao;
      }
    }
  }

  /**
   * Lazily creates StoryDao_Impl. Once the volatile field is published, callers on any thread get
   * the same reference.
   */
  @Override
  public StoryDao getStoryDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new StoryDao_Impl(this);
        }
        return _storyDao;
      }
    }
  }

  /**
   * AppLinkAllDao accessor. The object is constructed at most once because both the second null
   * test and the creation sit inside the synchronized block.
   */
  @Override
  public AppLinkAllDao getAppLinkAllDao() {
    if (_appLinkAllDao != null) {
      return _appLinkAllDao;
    } else {
      synchronized(this) {
        if(_appLinkAllDao == null) {
          _appLinkAllDao = new AppLinkAllDao_Impl(this);
        }
        return _appLinkAllDao;
      }
    }
  }

  /**
   * AppLinkPromotedDao accessor following the same double-checked pattern. The returned object is
   * shared by all callers of this database.
   */
  @Override
  public AppLinkPromotedDao getAppLinkPromotedDao() {
    if (_appLinkPromotedDao != null) {
      return _appLinkPromotedDao;
    } else {
      synchronized(this) {
        if(_appLinkPromotedDao == null) {
          _appLinkPromotedDao = new AppLinkPromotedDao_Impl(this);
        }
        return _appLinkPromotedDao;
      }
    }
  }

  /**
   * AppLinkSimilarDao accessor. As with the others, the constructor runs while the database
   * monitor is held, so it should stay cheap.
   */
  @Override
  public AppLinkSimilarDao getAppLinkSimilarDao() {
    if (_appLinkSimilarDao != null) {
      return _appLinkSimilarDao;
    } else {
      synchronized(this) {
        if(_appLinkSimilarDao == null) {
          _appLinkSimilarDao = new AppLinkSimilarDao_Impl(this);
        }
        return _appLinkSimilarDao;
      }
    }
  }

  /**
   * PerSetDao accessor. Its field, like every DAO field, is written only here and only once.
   */
  @Override
  public PerSetDao getPerSetDao() {
    if (_perSetDao != null) {
      return _perSetDao;
    } else {
      synchronized(this) {
        if(_perSetDao == null) {
          _perSetDao = new PerSetDao_Impl(this);
        }
        return _perSetDao;
      }
    }
  }

  /**
   * PerFilesDao accessor. The first call pays for construction under the lock, and later calls
   * read the volatile field alone.
   */
  @Override
  public PerFilesDao getPerFilesDao() {
    if (_perFilesDao != null) {
      return _perFilesDao;
    } else {
      synchronized(this) {
        if(_perFilesDao == null) {
          _perFilesDao = new PerFilesDao_Impl(this);
        }
        return _perFilesDao;
      }
    }
  }

  /**
   * AppTimestampDao accessor. It creates the implementation once and hands it this database for
   * all its queries.
   */
  @Override
  public AppTimestampDao getAppTimestampDao() {
    if (_appTimestampDao != null) {
      return _appTimestampDao;
    } else {
      synchronized(this) {
        if(_appTimestampDao == null) {
          _appTimestampDao = new AppTimestampDao_Impl(this);
        }
        return _appTimestampDao;
      }
    }
  }

  /**
   * AppContentsTimestampDao accessor. It uses the same lock and re-check as the other getters, so
   * no concurrent first call can see two instances.
   */
  @Override
  public AppContentsTimestampDao getAppContentsTimestampDao() {
    if (_appContentsTimestampDao != null) {
      return _appContentsTimestampDao;
    } else {
      synchronized(this) {
        if(_appContentsTimestampDao == null) {
          _appContentsTimestampDao = new AppContentsTimestampDao_Impl(this);
        }
        return _appContentsTimestampDao;
      }
    }
  }

  /**
   * PerSetEntityDao accessor. Its implementation class also appears in getRequiredTypeConverters
   * under PerSetEntityDao.class.
   */
  @Override
  public PerSetEntityDao getPerSetEntityDao() {
    if (_perSetEntityDao != null) {
      return _perSetEntityDao;
    } else {
      synchronized(this) {
        if(_perSetEntityDao == null) {
          _perSetEntityDao = new PerSetEntityDao_Impl(this);
        }
        return _perSetEntityDao;
      }
    }
  }

  /**
   * AppLinkTrendingDao accessor, the last of the twenty lazily built DAOs sharing this object as
   * their lock.
   */
  @Override
  public AppLinkTrendingDao getAppLinkTrendingDao() {
    if (_appLinkTrendingDao != null) {
      return _appLinkTrendingDao;
    } else {
      synchronized(this) {
        if(_appLinkTrendingDao == null) {
          _appLinkTrendingDao = new AppLinkTrendingDao_Impl(this);
        }
        return _appLinkTrendingDao;
      }
    }
  }

  /**
   * Gives Room's InvalidationTracker the tables it watches for changes. Observers registered on
   * any of these tables are told after writes made through this database.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables, so the map stays empty and each listed table is tracked
    // under its own name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so there is no mapping from views to the tables behind them.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 21 names match the tables built in createAllTables one for one, htmlTemplatePage
    // included. A table created there but left out of this list would never notify observers, so
    // the two lists must be edited together.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app","appLinkAll","appLinkTrending","appLinkPromoted","appLinkSimilar","contact","flashcard","htmlTemplatePage","mediaFile","menu","quote","section","socialMediaLink","staticData","story","webUrl","PERFilesEntity","PERSetEntity","PERSet","AppTimestamp","AppContentsTimestampFlag");
  }

  /**
   * Wraps the schema logic in a RoomOpenHelper and asks the configured factory for a
   * SupportSQLiteOpenHelper. The delegate's hooks then run as the file is created, upgraded or
   * opened.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version passed to SQLite. The two strings after the delegate are the
    // identity hash and a legacy hash. The first must equal the value createAllTables writes into
    // room_master_table, because on open RoomOpenHelper rejects a file whose stored hash matches
    // neither.
    final RoomOpenHelper _openHelperFactory = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs only for a new file: builds every table, then records the identity hash. IF NOT
      // EXISTS turns a statement into a no-op for a table that already exists, and such a table
      // keeps its old columns.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table keys on a uuid column. Here it is TEXT NOT NULL, so a row without an id is
        // rejected; staticData below is the one exception.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app` (`uuid` TEXT NOT NULL, `title` TEXT, `logo` TEXT, `homeLayoutType` INTEGER, `itemCount` INTEGER, `themeType` INTEGER, `bgImageUrl` TEXT, `tinyUrl` TEXT, `tags` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appLinkAll` (`uuid` TEXT NOT NULL, `logo` TEXT, `title` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appLinkTrending` (`uuid` TEXT NOT NULL, `logo` TEXT, `title` TEXT, `callsCount` INTEGER, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appLinkPromoted` (`uuid` TEXT NOT NULL, `logo` TEXT, `title` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appLinkSimilar` (`uuid` TEXT NOT NULL, `logo` TEXT, `title` TEXT, PRIMARY KEY(`uuid`))");
        // liked is the only NOT NULL column besides uuid. contact, htmlTemplatePage, mediaFile,
        // quote, story and webUrl all declare it that way, and onValidateSchema expects notNull
        // true for each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`uuid` TEXT NOT NULL, `logo` TEXT, `title` TEXT, `detail` TEXT, `email` TEXT, `phoneNumber` TEXT, `phoneNumberAction` TEXT, `website` TEXT, `address` TEXT, `sectionUuid` TEXT, `displayOrder` INTEGER, `liked` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flashcard` (`uuid` TEXT NOT NULL, `sectionUuid` TEXT, `question` TEXT, `answer` TEXT, `hint` TEXT, `logo` TEXT, `mark` INTEGER, `negativeMark` INTEGER, `displayOrder` INTEGER, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `htmlTemplatePage` (`uuid` TEXT NOT NULL, `title` TEXT, `detail` TEXT, `sectionUuid` TEXT, `page` TEXT, `liked` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mediaFile` (`uuid` TEXT NOT NULL, `sectionUuid` TEXT, `url` TEXT, `thumbUrl` TEXT, `title` TEXT, `detail` TEXT, `source` TEXT, `displayOrder` INTEGER, `slideImages` TEXT, `liked` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu` (`uuid` TEXT NOT NULL, `appUuid` TEXT, `title` TEXT, `detail` TEXT, `logo` TEXT, `itemCount` INTEGER, `bgImageUrl` TEXT, `displayOrder` INTEGER, `tags` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quote` (`uuid` TEXT NOT NULL, `content` TEXT, `sectionUuid` TEXT, `displayOrder` INTEGER, `liked` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `section` (`uuid` TEXT NOT NULL, `title` TEXT, `detail` TEXT, `logo` TEXT, `menuUuid` TEXT, `sectionType` INTEGER, `itemCount` INTEGER, `themeType` INTEGER, `bgImageUrl` TEXT, `contentLayout` TEXT, `displayOrder` INTEGER, `tags` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `socialMediaLink` (`uuid` TEXT NOT NULL, `appUuid` TEXT, `title` TEXT, `logo` TEXT, `url` TEXT, `displayOrder` INTEGER, PRIMARY KEY(`uuid`))");
        // staticData's uuid is INTEGER PRIMARY KEY without NOT NULL. In SQLite such a column
        // aliases the rowid, so inserting null gets an automatically chosen id instead of failing.
        // onValidateSchema mirrors this with notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `staticData` (`uuid` INTEGER, `sectionId` TEXT, `title` TEXT, `description` TEXT, `propertyMap` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story` (`uuid` TEXT NOT NULL, `logo` TEXT, `title` TEXT, `author` TEXT, `sectionUuid` TEXT, `displayOrder` INTEGER, `liked` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `webUrl` (`uuid` TEXT NOT NULL, `title` TEXT, `detail` TEXT, `url` TEXT, `filepath` TEXT, `webUrlType` TEXT, `sectionUuid` TEXT, `displayOrder` INTEGER, `liked` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // type is TEXT here but INTEGER in PERSetEntity just below. The validation maps repeat
        // each choice, so the two columns cannot be unified in one place only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PERFilesEntity` (`uuid` TEXT NOT NULL, `url` TEXT, `title` TEXT, `type` TEXT, `files` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PERSetEntity` (`uuid` TEXT NOT NULL, `url` TEXT, `title` TEXT, `type` INTEGER, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PERSet` (`uuid` TEXT NOT NULL, `parentUuid` TEXT, `title` TEXT, `thumb` TEXT, `img1` TEXT, `img2` TEXT, `img3` TEXT, `img4` TEXT, PRIMARY KEY(`uuid`))");
        // enableInterstitialAds is the one NOT NULL column here besides uuid, so every
        // AppTimestamp row must give it a value. The timestamp and availability columns accept
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppTimestamp` (`uuid` TEXT NOT NULL, `appLastUpdatedOn` INTEGER, `appUpdateAvailable` INTEGER, `menuLastUpdatedOn` INTEGER, `menuUpdateAvailable` INTEGER, `sectionLastUpdatedOn` INTEGER, `sectionUpdateAvailable` INTEGER, `enableInterstitialAds` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppContentsTimestampFlag` (`uuid` TEXT NOT NULL, `lastUpdatedOn` INTEGER, `isUpdateAvailable` INTEGER, PRIMARY KEY(`uuid`))");
        // Room's own bookkeeping table, holding one row with the identity hash of this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with this fixed id, so the table never gains a
        // second hash row. Later opens compare the stored value with the identity hash given to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '989f98c05a4d7c81b994caf6d5fc99d4')");
      }

      // Used when Room falls back to a destructive migration. It drops all 21 tables and then
      // tells each registered callback; Room runs createAllTables afterwards, which rewrites the
      // hash row. room_master_table itself is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app`");
        _db.execSQL("DROP TABLE IF EXISTS `appLinkAll`");
        _db.execSQL("DROP TABLE IF EXISTS `appLinkTrending`");
        _db.execSQL("DROP TABLE IF EXISTS `appLinkPromoted`");
        _db.execSQL("DROP TABLE IF EXISTS `appLinkSimilar`");
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        _db.execSQL("DROP TABLE IF EXISTS `flashcard`");
        _db.execSQL("DROP TABLE IF EXISTS `htmlTemplatePage`");
        _db.execSQL("DROP TABLE IF EXISTS `mediaFile`");
        _db.execSQL("DROP TABLE IF EXISTS `menu`");
        _db.execSQL("DROP TABLE IF EXISTS `quote`");
        _db.execSQL("DROP TABLE IF EXISTS `section`");
        _db.execSQL("DROP TABLE IF EXISTS `socialMediaLink`");
        _db.execSQL("DROP TABLE IF EXISTS `staticData`");
        _db.execSQL("DROP TABLE IF EXISTS `story`");
        _db.execSQL("DROP TABLE IF EXISTS `webUrl`");
        _db.execSQL("DROP TABLE IF EXISTS `PERFilesEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PERSetEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PERSet`");
        _db.execSQL("DROP TABLE IF EXISTS `AppTimestamp`");
        _db.execSQL("DROP TABLE IF EXISTS `AppContentsTimestampFlag`");
        // mCallbacks is the inherited list of builder callbacks and may be null when none were
        // added, which is why it is checked first. Callbacks are invoked in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event to the builder
      // callbacks, in order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the inherited field before anything else, so code reached from
        // tracker setup and from the callbacks sees the live database.
        mDatabase = _db;
        // Sets up change tracking on this connection before the builder callbacks get the
        // database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs preparing before migrations run, so this hook is left empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // After migrations, removes any FTS synchronization triggers left in the file. None of the
      // tables declared here is an FTS table.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table in creation order and compares it with what
      // SQLite reports. The first mismatch returns an invalid result naming that table with both
      // descriptions, and later tables are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are: name, declared type, not-null flag, primary-key position (1
        // for uuid, 0 for columns outside the key), default value, and the source of that default.
        // The size hint 9 equals the number of columns put into this map.
        final HashMap<String, TableInfo.Column> _columnsApp = new HashMap<String, TableInfo.Column>(9);
        _columnsApp.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsApp.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsApp.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsApp.put("homeLayoutType", new TableInfo.Column("homeLayoutType", "INTEGER", false, 0, null, 1));
        _columnsApp.put("itemCount", new TableInfo.Column("itemCount", "INTEGER", false, 0, null, 1));
        _columnsApp.put("themeType", new TableInfo.Column("themeType", "INTEGER", false, 0, null, 1));
        _columnsApp.put("bgImageUrl", new TableInfo.Column("bgImageUrl", "TEXT", false, 0, null, 1));
        _columnsApp.put("tinyUrl", new TableInfo.Column("tinyUrl", "TEXT", false, 0, null, 1));
        _columnsApp.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        // This schema declares no foreign keys or indices, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApp = new TableInfo("app", _columnsApp, _foreignKeysApp, _indicesApp);
        // Reads the live table's columns, foreign keys and indices from SQLite. A missing table
        // comes back with no columns and so cannot equal the expected info.
        final TableInfo _existingApp = TableInfo.read(_db, "app");
        // Equality compares the whole description: a column with a different type, nullability or
        // key position counts as a mismatch just like a missing one.
        if (!_infoApp.equals(_existingApp)) {
          // The message gives the table name with its entity class in parentheses, then the
          // expected and found descriptions. RoomOpenHelper raises an error from an invalid
          // result, so the database does not open.
          return new RoomOpenHelper.ValidationResult(false, "app(com.evdenia.dtos.entity.App).\n"
                  + " Expected:\n" + _infoApp + "\n"
                  + " Found:\n" + _existingApp);
        }
        // Each table below repeats the same four steps: expected columns, empty key and index
        // sets, a read from the file, and a comparison.
        final HashMap<String, TableInfo.Column> _columnsAppLinkAll = new HashMap<String, TableInfo.Column>(3);
        _columnsAppLinkAll.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsAppLinkAll.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsAppLinkAll.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppLinkAll = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppLinkAll = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppLinkAll = new TableInfo("appLinkAll", _columnsAppLinkAll, _foreignKeysAppLinkAll, _indicesAppLinkAll);
        final TableInfo _existingAppLinkAll = TableInfo.read(_db, "appLinkAll");
        if (!_infoAppLinkAll.equals(_existingAppLinkAll)) {
          return new RoomOpenHelper.ValidationResult(false, "appLinkAll(com.evdenia.dtos.entity.AppLinkAll).\n"
                  + " Expected:\n" + _infoAppLinkAll + "\n"
                  + " Found:\n" + _existingAppLinkAll);
        }
        // callsCount is a nullable INTEGER, matching the CREATE statement where it has no NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsAppLinkTrending = new HashMap<String, TableInfo.Column>(4);
        _columnsAppLinkTrending.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsAppLinkTrending.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsAppLinkTrending.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAppLinkTrending.put("callsCount", new TableInfo.Column("callsCount", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppLinkTrending = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppLinkTrending = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppLinkTrending = new TableInfo("appLinkTrending", _columnsAppLinkTrending, _foreignKeysAppLinkTrending, _indicesAppLinkTrending);
        final TableInfo _existingAppLinkTrending = TableInfo.read(_db, "appLinkTrending");
        if (!_infoAppLinkTrending.equals(_existingAppLinkTrending)) {
          return new RoomOpenHelper.ValidationResult(false, "appLinkTrending(com.evdenia.dtos.entity.AppLinkTrending).\n"
                  + " Expected:\n" + _infoAppLinkTrending + "\n"
                  + " Found:\n" + _existingAppLinkTrending);
        }
        final HashMap<String, TableInfo.Column> _columnsAppLinkPromoted = new HashMap<String, TableInfo.Column>(3);
        _columnsAppLinkPromoted.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsAppLinkPromoted.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsAppLinkPromoted.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppLinkPromoted = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppLinkPromoted = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppLinkPromoted = new TableInfo("appLinkPromoted", _columnsAppLinkPromoted, _foreignKeysAppLinkPromoted, _indicesAppLinkPromoted);
        final TableInfo _existingAppLinkPromoted = TableInfo.read(_db, "appLinkPromoted");
        if (!_infoAppLinkPromoted.equals(_existingAppLinkPromoted)) {
          return new RoomOpenHelper.ValidationResult(false, "appLinkPromoted(com.evdenia.dtos.entity.AppLinkPromoted).\n"
                  + " Expected:\n" + _infoAppLinkPromoted + "\n"
                  + " Found:\n" + _existingAppLinkPromoted);
        }
        final HashMap<String, TableInfo.Column> _columnsAppLinkSimilar = new HashMap<String, TableInfo.Column>(3);
        _columnsAppLinkSimilar.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsAppLinkSimilar.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsAppLinkSimilar.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppLinkSimilar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppLinkSimilar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppLinkSimilar = new TableInfo("appLinkSimilar", _columnsAppLinkSimilar, _foreignKeysAppLinkSimilar, _indicesAppLinkSimilar);
        final TableInfo _existingAppLinkSimilar = TableInfo.read(_db, "appLinkSimilar");
        if (!_infoAppLinkSimilar.equals(_existingAppLinkSimilar)) {
          return new RoomOpenHelper.ValidationResult(false, "appLinkSimilar(com.evdenia.dtos.entity.AppLinkSimilar).\n"
                  + " Expected:\n" + _infoAppLinkSimilar + "\n"
                  + " Found:\n" + _existingAppLinkSimilar);
        }
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(12);
        _columnsContact.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsContact.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsContact.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsContact.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsContact.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsContact.put("phoneNumberAction", new TableInfo.Column("phoneNumberAction", "TEXT", false, 0, null, 1));
        _columnsContact.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
        _columnsContact.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsContact.put("sectionUuid", new TableInfo.Column("sectionUuid", "TEXT", false, 0, null, 1));
        _columnsContact.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, 1));
        // notNull true matches liked INTEGER NOT NULL in createAllTables. Changing one without the
        // other makes validation fail for every migrated database.
        _columnsContact.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "contact");
        // Example: if a migrated contact table lacked liked, the read would hold 11 columns
        // against the 12 expected. Equals is then false, and this branch returns an invalid result
        // naming contact.
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "contact(com.evdenia.dtos.entity.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        final HashMap<String, TableInfo.Column> _columnsFlashcard = new HashMap<String, TableInfo.Column>(9);
        _columnsFlashcard.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsFlashcard.put("sectionUuid", new TableInfo.Column("sectionUuid", "TEXT", false, 0, null, 1));
        _columnsFlashcard.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, 1));
        _columnsFlashcard.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
        _columnsFlashcard.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, 1));
        _columnsFlashcard.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsFlashcard.put("mark", new TableInfo.Column("mark", "INTEGER", false, 0, null, 1));
        _columnsFlashcard.put("negativeMark", new TableInfo.Column("negativeMark", "INTEGER", false, 0, null, 1));
        _columnsFlashcard.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlashcard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlashcard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlashcard = new TableInfo("flashcard", _columnsFlashcard, _foreignKeysFlashcard, _indicesFlashcard);
        final TableInfo _existingFlashcard = TableInfo.read(_db, "flashcard");
        if (!_infoFlashcard.equals(_existingFlashcard)) {
          return new RoomOpenHelper.ValidationResult(false, "flashcard(com.evdenia.dtos.entity.Flashcard).\n"
                  + " Expected:\n" + _infoFlashcard + "\n"
                  + " Found:\n" + _existingFlashcard);
        }
        final HashMap<String, TableInfo.Column> _columnsHtmlTemplatePage = new HashMap<String, TableInfo.Column>(6);
        _columnsHtmlTemplatePage.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsHtmlTemplatePage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsHtmlTemplatePage.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
        _columnsHtmlTemplatePage.put("sectionUuid", new TableInfo.Column("sectionUuid", "TEXT", false, 0, null, 1));
        _columnsHtmlTemplatePage.put("page", new TableInfo.Column("page", "TEXT", false, 0, null, 1));
        _columnsHtmlTemplatePage.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHtmlTemplatePage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHtmlTemplatePage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHtmlTemplatePage = new TableInfo("htmlTemplatePage", _columnsHtmlTemplatePage, _foreignKeysHtmlTemplatePage, _indicesHtmlTemplatePage);
        final TableInfo _existingHtmlTemplatePage = TableInfo.read(_db, "htmlTemplatePage");
        if (!_infoHtmlTemplatePage.equals(_existingHtmlTemplatePage)) {
          return new RoomOpenHelper.ValidationResult(false, "htmlTemplatePage(com.evdenia.dtos.entity.HtmlTemplatePage).\n"
                  + " Expected:\n" + _infoHtmlTemplatePage + "\n"
                  + " Found:\n" + _existingHtmlTemplatePage);
        }
        final HashMap<String, TableInfo.Column> _columnsMediaFile = new HashMap<String, TableInfo.Column>(10);
        _columnsMediaFile.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsMediaFile.put("sectionUuid", new TableInfo.Column("sectionUuid", "TEXT", false, 0, null, 1));
        _columnsMediaFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsMediaFile.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, null, 1));
        _columnsMediaFile.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsMediaFile.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
        _columnsMediaFile.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsMediaFile.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, 1));
        _columnsMediaFile.put("slideImages", new TableInfo.Column("slideImages", "TEXT", false, 0, null, 1));
        _columnsMediaFile.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaFile = new TableInfo("mediaFile", _columnsMediaFile, _foreignKeysMediaFile, _indicesMediaFile);
        final TableInfo _existingMediaFile = TableInfo.read(_db, "mediaFile");
        if (!_infoMediaFile.equals(_existingMediaFile)) {
          return new RoomOpenHelper.ValidationResult(false, "mediaFile(com.evdenia.dtos.entity.MediaFile).\n"
                  + " Expected:\n" + _infoMediaFile + "\n"
                  + " Found:\n" + _existingMediaFile);
        }
        final HashMap<String, TableInfo.Column> _columnsMenu = new HashMap<String, TableInfo.Column>(9);
        _columnsMenu.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsMenu.put("appUuid", new TableInfo.Column("appUuid", "TEXT", false, 0, null, 1));
        _columnsMenu.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsMenu.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
        _columnsMenu.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsMenu.put("itemCount", new TableInfo.Column("itemCount", "INTEGER", false, 0, null, 1));
        _columnsMenu.put("bgImageUrl", new TableInfo.Column("bgImageUrl", "TEXT", false, 0, null, 1));
        _columnsMenu.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, 1));
        _columnsMenu.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenu = new TableInfo("menu", _columnsMenu, _foreignKeysMenu, _indicesMenu);
        final TableInfo _existingMenu = TableInfo.read(_db, "menu");
        if (!_infoMenu.equals(_existingMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "menu(com.evdenia.dtos.entity.Menu).\n"
                  + " Expected:\n" + _infoMenu + "\n"
                  + " Found:\n" + _existingMenu);
        }
        final HashMap<String, TableInfo.Column> _columnsQuote = new HashMap<String, TableInfo.Column>(5);
        _columnsQuote.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsQuote.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsQuote.put("sectionUuid", new TableInfo.Column("sectionUuid", "TEXT", false, 0, null, 1));
        _columnsQuote.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, 1));
        _columnsQuote.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuote = new TableInfo("quote", _columnsQuote, _foreignKeysQuote, _indicesQuote);
        final TableInfo _existingQuote = TableInfo.read(_db, "quote");
        if (!_infoQuote.equals(_existingQuote)) {
          return new RoomOpenHelper.ValidationResult(false, "quote(com.evdenia.dtos.entity.Quote).\n"
                  + " Expected:\n" + _infoQuote + "\n"
                  + " Found:\n" + _existingQuote);
        }
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(12);
        _columnsSection.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsSection.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSection.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
        _columnsSection.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsSection.put("menuUuid", new TableInfo.Column("menuUuid", "TEXT", false, 0, null, 1));
        _columnsSection.put("sectionType", new TableInfo.Column("sectionType", "INTEGER", false, 0, null, 1));
        _columnsSection.put("itemCount", new TableInfo.Column("itemCount", "INTEGER", false, 0, null, 1));
        _columnsSection.put("themeType", new TableInfo.Column("themeType", "INTEGER", false, 0, null, 1));
        _columnsSection.put("bgImageUrl", new TableInfo.Column("bgImageUrl", "TEXT", false, 0, null, 1));
        _columnsSection.put("contentLayout", new TableInfo.Column("contentLayout", "TEXT", false, 0, null, 1));
        _columnsSection.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, 1));
        _columnsSection.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSection = new TableInfo("section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(_db, "section");
        if (!_infoSection.equals(_existingSection)) {
          return new RoomOpenHelper.ValidationResult(false, "section(com.evdenia.dtos.entity.Section).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }
        final HashMap<String, TableInfo.Column> _columnsSocialMediaLink = new HashMap<String, TableInfo.Column>(6);
        _columnsSocialMediaLink.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsSocialMediaLink.put("appUuid", new TableInfo.Column("appUuid", "TEXT", false, 0, null, 1));
        _columnsSocialMediaLink.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSocialMediaLink.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsSocialMediaLink.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsSocialMediaLink.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocialMediaLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocialMediaLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocialMediaLink = new TableInfo("socialMediaLink", _columnsSocialMediaLink, _foreignKeysSocialMediaLink, _indicesSocialMediaLink);
        final TableInfo _existingSocialMediaLink = TableInfo.read(_db, "socialMediaLink");
        if (!_infoSocialMediaLink.equals(_existingSocialMediaLink)) {
          return new RoomOpenHelper.ValidationResult(false, "socialMediaLink(com.evdenia.dtos.entity.SocialMediaLink).\n"
                  + " Expected:\n" + _infoSocialMediaLink + "\n"
                  + " Found:\n" + _existingSocialMediaLink);
        }
        final HashMap<String, TableInfo.Column> _columnsStaticData = new HashMap<String, TableInfo.Column>(5);
        // notNull false with primary-key position 1 matches the CREATE statement, where uuid has
        // no NOT NULL. Setting true here would never equal what SQLite reports for this table.
        _columnsStaticData.put("uuid", new TableInfo.Column("uuid", "INTEGER", false, 1, null, 1));
        _columnsStaticData.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0, null, 1));
        _columnsStaticData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsStaticData.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsStaticData.put("propertyMap", new TableInfo.Column("propertyMap", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaticData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaticData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaticData = new TableInfo("staticData", _columnsStaticData, _foreignKeysStaticData, _indicesStaticData);
        final TableInfo _existingStaticData = TableInfo.read(_db, "staticData");
        if (!_infoStaticData.equals(_existingStaticData)) {
          return new RoomOpenHelper.ValidationResult(false, "staticData(com.evdenia.dtos.entity.StaticData).\n"
                  + " Expected:\n" + _infoStaticData + "\n"
                  + " Found:\n" + _existingStaticData);
        }
        final HashMap<String, TableInfo.Column> _columnsStory = new HashMap<String, TableInfo.Column>(8);
        _columnsStory.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsStory.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsStory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsStory.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsStory.put("sectionUuid", new TableInfo.Column("sectionUuid", "TEXT", false, 0, null, 1));
        _columnsStory.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, 1));
        _columnsStory.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, 1));
        _columnsStory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStory = new TableInfo("story", _columnsStory, _foreignKeysStory, _indicesStory);
        final TableInfo _existingStory = TableInfo.read(_db, "story");
        if (!_infoStory.equals(_existingStory)) {
          return new RoomOpenHelper.ValidationResult(false, "story(com.evdenia.dtos.entity.Story).\n"
                  + " Expected:\n" + _infoStory + "\n"
                  + " Found:\n" + _existingStory);
        }
        final HashMap<String, TableInfo.Column> _columnsWebUrl = new HashMap<String, TableInfo.Column>(9);
        _columnsWebUrl.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsWebUrl.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsWebUrl.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
        _columnsWebUrl.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsWebUrl.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, 1));
        _columnsWebUrl.put("webUrlType", new TableInfo.Column("webUrlType", "TEXT", false, 0, null, 1));
        _columnsWebUrl.put("sectionUuid", new TableInfo.Column("sectionUuid", "TEXT", false, 0, null, 1));
        _columnsWebUrl.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, 1));
        _columnsWebUrl.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebUrl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebUrl = new TableInfo("webUrl", _columnsWebUrl, _foreignKeysWebUrl, _indicesWebUrl);
        final TableInfo _existingWebUrl = TableInfo.read(_db, "webUrl");
        if (!_infoWebUrl.equals(_existingWebUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "webUrl(com.evdenia.dtos.entity.WebUrl).\n"
                  + " Expected:\n" + _infoWebUrl + "\n"
                  + " Found:\n" + _existingWebUrl);
        }
        final HashMap<String, TableInfo.Column> _columnsPERFilesEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsPERFilesEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsPERFilesEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsPERFilesEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        // TEXT here, unlike the INTEGER type column expected for PERSetEntity below, exactly as
        // the two CREATE statements declare.
        _columnsPERFilesEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsPERFilesEntity.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPERFilesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPERFilesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPERFilesEntity = new TableInfo("PERFilesEntity", _columnsPERFilesEntity, _foreignKeysPERFilesEntity, _indicesPERFilesEntity);
        final TableInfo _existingPERFilesEntity = TableInfo.read(_db, "PERFilesEntity");
        if (!_infoPERFilesEntity.equals(_existingPERFilesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PERFilesEntity(com.evdenia.dtos.entity.PERFilesEntity).\n"
                  + " Expected:\n" + _infoPERFilesEntity + "\n"
                  + " Found:\n" + _existingPERFilesEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPERSetEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsPERSetEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsPERSetEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsPERSetEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        // INTEGER type column for PERSetEntity, in contrast with the TEXT one for PERFilesEntity
        // above.
        _columnsPERSetEntity.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPERSetEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPERSetEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPERSetEntity = new TableInfo("PERSetEntity", _columnsPERSetEntity, _foreignKeysPERSetEntity, _indicesPERSetEntity);
        final TableInfo _existingPERSetEntity = TableInfo.read(_db, "PERSetEntity");
        if (!_infoPERSetEntity.equals(_existingPERSetEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PERSetEntity(com.evdenia.dtos.entity.PERSetEntity).\n"
                  + " Expected:\n" + _infoPERSetEntity + "\n"
                  + " Found:\n" + _existingPERSetEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPERSet = new HashMap<String, TableInfo.Column>(8);
        _columnsPERSet.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsPERSet.put("parentUuid", new TableInfo.Column("parentUuid", "TEXT", false, 0, null, 1));
        _columnsPERSet.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPERSet.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, 1));
        _columnsPERSet.put("img1", new TableInfo.Column("img1", "TEXT", false, 0, null, 1));
        _columnsPERSet.put("img2", new TableInfo.Column("img2", "TEXT", false, 0, null, 1));
        _columnsPERSet.put("img3", new TableInfo.Column("img3", "TEXT", false, 0, null, 1));
        _columnsPERSet.put("img4", new TableInfo.Column("img4", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPERSet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPERSet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPERSet = new TableInfo("PERSet", _columnsPERSet, _foreignKeysPERSet, _indicesPERSet);
        final TableInfo _existingPERSet = TableInfo.read(_db, "PERSet");
        if (!_infoPERSet.equals(_existingPERSet)) {
          return new RoomOpenHelper.ValidationResult(false, "PERSet(com.evdenia.dtos.entity.PERSet).\n"
                  + " Expected:\n" + _infoPERSet + "\n"
                  + " Found:\n" + _existingPERSet);
        }
        final HashMap<String, TableInfo.Column> _columnsAppTimestamp = new HashMap<String, TableInfo.Column>(8);
        _columnsAppTimestamp.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsAppTimestamp.put("appLastUpdatedOn", new TableInfo.Column("appLastUpdatedOn", "INTEGER", false, 0, null, 1));
        _columnsAppTimestamp.put("appUpdateAvailable", new TableInfo.Column("appUpdateAvailable", "INTEGER", false, 0, null, 1));
        _columnsAppTimestamp.put("menuLastUpdatedOn", new TableInfo.Column("menuLastUpdatedOn", "INTEGER", false, 0, null, 1));
        _columnsAppTimestamp.put("menuUpdateAvailable", new TableInfo.Column("menuUpdateAvailable", "INTEGER", false, 0, null, 1));
        _columnsAppTimestamp.put("sectionLastUpdatedOn", new TableInfo.Column("sectionLastUpdatedOn", "INTEGER", false, 0, null, 1));
        _columnsAppTimestamp.put("sectionUpdateAvailable", new TableInfo.Column("sectionUpdateAvailable", "INTEGER", false, 0, null, 1));
        // The only notNull true column in AppTimestamp besides uuid, matching
        // enableInterstitialAds INTEGER NOT NULL.
        _columnsAppTimestamp.put("enableInterstitialAds", new TableInfo.Column("enableInterstitialAds", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppTimestamp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppTimestamp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppTimestamp = new TableInfo("AppTimestamp", _columnsAppTimestamp, _foreignKeysAppTimestamp, _indicesAppTimestamp);
        final TableInfo _existingAppTimestamp = TableInfo.read(_db, "AppTimestamp");
        if (!_infoAppTimestamp.equals(_existingAppTimestamp)) {
          return new RoomOpenHelper.ValidationResult(false, "AppTimestamp(com.evdenia.dtos.entity.AppTimestamp).\n"
                  + " Expected:\n" + _infoAppTimestamp + "\n"
                  + " Found:\n" + _existingAppTimestamp);
        }
        final HashMap<String, TableInfo.Column> _columnsAppContentsTimestampFlag = new HashMap<String, TableInfo.Column>(3);
        _columnsAppContentsTimestampFlag.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsAppContentsTimestampFlag.put("lastUpdatedOn", new TableInfo.Column("lastUpdatedOn", "INTEGER", false, 0, null, 1));
        _columnsAppContentsTimestampFlag.put("isUpdateAvailable", new TableInfo.Column("isUpdateAvailable", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppContentsTimestampFlag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppContentsTimestampFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppContentsTimestampFlag = new TableInfo("AppContentsTimestampFlag", _columnsAppContentsTimestampFlag, _foreignKeysAppContentsTimestampFlag, _indicesAppContentsTimestampFlag);
        final TableInfo _existingAppContentsTimestampFlag = TableInfo.read(_db, "AppContentsTimestampFlag");
        if (!_infoAppContentsTimestampFlag.equals(_existingAppContentsTimestampFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "AppContentsTimestampFlag(com.evdenia.dtos.entity.AppContentsTimestampFlag).\n"
                  + " Expected:\n" + _infoAppContentsTimestampFlag + "\n"
                  + " Found:\n" + _existingAppContentsTimestampFlag);
        }
        // Reached only when all 21 tables matched. A null message with true marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "989f98c05a4d7c81b994caf6d5fc99d4", "c588177b246cb9bc2f6f6ffcc5da2dca");
    // Builds the SQLite helper configuration from Room's settings: the context, the file name from
    // the configuration, and the RoomOpenHelper as callback. Every create, upgrade and open
    // therefore passes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelperFactory).build();
    // The factory chosen in the database configuration makes the concrete helper that Room uses
    // for all connections.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
  }

  /**
   * No auto-migrations are declared, so the list is empty and the spec map is never read. Moving a
   * file from an older version depends on migrations or fallback settings given to the builder.
   */
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list: Room has no generated migration steps to add for this database.
    return Arrays.asList();
  }

  /**
   * Names the AutoMigrationSpec classes the builder must supply.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty, since no auto-migration needs a spec, so Room expects none to be provided.
    final HashSet<Class<? extends AutoMigrationSpec>> _requiredAutoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _requiredAutoMigrationSpecs;
  }

  /**
   * Maps each DAO class, plus TypeConverterList, to the converter classes its implementation
   * reports needing. Room uses this to check that the converters were actually supplied when the
   * database is built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from the matching implementation's static getRequiredConverters. A DAO left
    // out of this map would have its converter needs unchecked.
    _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SocialMediaLinkDao.class, SocialMediaLinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlashcardDao.class, FlashcardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaFileDao.class, MediaFileDao_Impl.getRequiredConverters());
    // TypeConverterList has no getter in this class, yet its converter needs are registered here
    // alongside the twenty DAOs.
    _typeConvertersMap.put(TypeConverterList.class, TypeConverterList_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenuDao.class, MenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SectionDao.class, SectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StaticDataDao.class, StaticDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppLinkAllDao.class, AppLinkAllDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppLinkSimilarDao.class, AppLinkSimilarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppLinkPromotedDao.class, AppLinkPromotedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WebUrlDao.class, WebUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuoteDao.class, QuoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryDao.class, StoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PerSetDao.class, PerSetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PerFilesDao.class, PerFilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppTimestampDao.class, AppTimestampDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppContentsTimestampDao.class, AppContentsTimestampDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PerSetEntityDao.class, PerSetEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppLinkTrendingDao.class, AppLinkTrendingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
