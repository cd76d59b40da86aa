/*
 * Tests each ApiClient call against the in-process BackendServer, whose JSON data the tests read
 * and change to build cases. Each call is sent with a Listener, awaited, and then checked through
 * three views of state. column() runs raw SQL on the app database, itemFlags() reads the
 * per-section refresh flags of the stored timestamps, and Preferences holds settings and tokens.
 * The groups cover sync and refresh flags, section content, app links, photo editor resources and
 * file download, and static data pages. They also cover token refresh and logout, offline
 * behaviour, and how a newer server timestamp or a failure status is handled.
 */
package com.google.android.sections;

import static com.evdenia.sections.ScreenTestBase.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.evdenia.sweetestday.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import okhttp3.ResponseBody;

/** ApiClient's calls and the rules they rest on, against the in-process backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private BackendServer server;
    private AppController app;
    private ApiClient api;
    private DataManager data;
    private Preferences prefs;

    @Before
    public void setUp() throws Exception {
        // The tests write into server.data() to set up cases, such as token lifetime, extra
        // sessions, a changed updatedOn or a changed app uuid.
        server = BackendServer.shared();
        app = (AppController) RuntimeEnvironment.getApplication();
        api = app.getApiClient();
        data = app.getDataManager();
        prefs = app.getPreferences();
    }

    /** Records each onComplete. */
    static class Listener implements RequestListener, StaticDataListListener, StaticDataDetailsListener {
        /**
         * One entry is added per onComplete call, so the list's size counts reports. Comparing it
         * to List.of(true) checks there was exactly one report and that it succeeded.
         */
        final List<Boolean> results = new ArrayList<>();
        /**
         * Filled only by the varargs form; the typed forms leave it alone.
         */
        final List<String[]> messages = new ArrayList<>();
        /**
         * Holds the last list or detail result delivered; it stays null after a failure that
         * carries no result.
         */
        Object result;

        public void onStart() { }

        public void onComplete(boolean isSuccess, String... messages) {
            results.add(isSuccess);
            this.messages.add(messages);
        }

        public void onComplete(boolean isSuccess, StaticDataList result) {
            results.add(isSuccess);
            this.result = result;
        }

        public void onComplete(boolean isSuccess, StaticDataDetails result) {
            results.add(isSuccess);
            this.result = result;
        }

        /**
         * True once any report has arrived; used as the await condition.
         */
        boolean done() {
            return !results.isEmpty();
        }
    }

    /**
     * Lets ok() take a lambda that sends one request with the listener it is given.
     */
    private interface Call {
        void send(Listener listener);
    }

    /** Sends one call, waits for its result and checks it succeeded. */
    private Listener ok(Call call) throws InterruptedException {
        Listener listener = new Listener();
        call.send(listener);
        await(listener::done);
        // Fails on a failure and on a second report, for example when a retried call also reports
        // its first attempt.
        assertEquals(List.of(true), listener.results);
        return listener;
    }

    /**
     * Returns column 0 of every row as a string, in the order the query yields them. Callers add
     * ORDER BY where order matters. The cursor is closed by try-with-resources.
     */
    private List<String> column(String sql) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = data.getDatabase().query(sql, null)) {
            while (cursor.moveToNext()) values.add(cursor.getString(0));
        }
        return values;
    }

    private Map<String, Boolean> itemFlags() {
        Map<String, Boolean> flags = new HashMap<>();
        // Maps each stored item's uuid (the section ids here) to its refresh flag; with duplicate
        // uuids the last one wins.
        for (ItemTimestamp item : data.getAppTimestamps(app).getItemTimestamps()) flags.put(item.getUuid(), item.getRefreshRequired());
        return flags;
    }

    private BaseActivity activity() {
        // Account and static data calls take a BaseActivity, so a real one is built for them.
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /**
     * Puts tokens straight into Preferences, acting as a signed-in user without a login call.
     */
    private void signIn(String token, String refreshToken) {
        prefs.putString(app, "PREFKEY_JWT_TOKEN", token);
        prefs.putString(app, "PREFKEY_JWT_REFRESH_TOKEN", refreshToken);
    }

    // App data and sync
    @Test
    public void appDataAndSync() throws Exception {
        // The timestamps call stores the app timestamp and seven per-section entries, all with
        // refresh flags false. It also writes two feature switches into Preferences as strings.
        ok(l -> api.updateAppTimestamps2(app, l));
        AppTimestamps stored = data.getAppTimestamps(app);
        assertEquals(Long.valueOf(1765000000000L), stored.getTimestamp());
        assertFalse(stored.getRefreshRequired());
        assertFalse(stored.getMenuRefreshRequired());
        assertEquals(7, itemFlags().size());
        assertFalse(itemFlags().containsValue(true));
        assertEquals("false", prefs.getString(app, "PREFKEY_ENABLE_INTERSTITIAL_ADS"));
        assertEquals("true", prefs.getString(app, "PREFKEY_ENABLE_PRO_VERSION_LINK"));

        ok(l -> api.getApp(app, l));
        assertEquals(List.of("Sweetest Day"), column("SELECT title FROM app"));
        assertEquals("true", prefs.getString(app, "PREFKEY_APP_DATA_LOADED"));
        ok(l -> api.getMenus2(app, l));
        assertEquals(List.of("menu-main"), column("SELECT uuid FROM menu"));
        ok(l -> api.getSections2("menu-main", app, l));
        assertEquals(7, column("SELECT uuid FROM section WHERE menuUuid = 'menu-main'").size());

        // the consolidated fetch stores everything and clears every refresh flag
        data.setMenusRefreshRequired(app, true);
        data.setSectionsRefreshRequired(app, true);
        data.setSectionRefreshRequired(app, "sec-quotes", true);
        ok(l -> api.getConsolidateBaseData2(app, l));
        assertEquals(List.of("quote-1", "quote-2", "quote-3"), column("SELECT uuid FROM quote ORDER BY uuid"));
        assertEquals(List.of("contact-1", "contact-2"), column("SELECT uuid FROM contact ORDER BY uuid"));
        assertEquals(List.of("story-1", "story-2"), column("SELECT uuid FROM story ORDER BY uuid"));
        assertEquals(2, column("SELECT uuid FROM webUrl").size());
        assertEquals(1, column("SELECT uuid FROM mediaFile").size());
        assertEquals(1, column("SELECT uuid FROM socialMediaLink").size());
        assertTrue(prefs.getString(app, "PREFKEY_EVENTS_JSON_STR").contains("event-1"));
        stored = data.getAppTimestamps(app);
        assertFalse(stored.getRefreshRequired() || stored.getMenuRefreshRequired() || stored.getSectionRefreshRequired());
        assertFalse(itemFlags().containsValue(true));
        // The consolidated fetch leaves the stored timestamp unchanged.
        assertEquals(Long.valueOf(1765000000000L), stored.getTimestamp());
    }

    // Section content
    @Test
    public void sectionContentStoredAndItsFlagCleared() throws Exception {
        ok(l -> api.updateAppTimestamps2(app, l));
        // Marks every section stale. Each call below clears only its own section's flag.
        for (String section : itemFlags().keySet()) data.setSectionRefreshRequired(app, section, true);

        ok(l -> api.getQuotes("sec-quotes", app, l));
        ok(l -> api.getContacts2("sec-contacts", app, l));
        ok(l -> api.getWebUrls2("sec-links", app, l));
        ok(l -> api.getHtmlTemplates("sec-templates", app, l));
        ok(l -> api.getMediaFiles("sec-media", app, l));
        ok(l -> api.getStories2("sec-stories", app, l));
        assertEquals(3, column("SELECT uuid FROM quote WHERE sectionUuid = 'sec-quotes'").size());
        assertEquals(2, column("SELECT uuid FROM contact").size());
        assertEquals(2, column("SELECT uuid FROM webUrl").size());
        assertEquals(List.of("<h1>Thank you</h1><p>for making my day sweeter.</p>"), column("SELECT page FROM htmlTemplatePage"));
        assertEquals(List.of("files/media/cake.png"), column("SELECT url FROM mediaFile"));
        // stories come without content; getStoryContent2 adds it to the stored story
        assertNull(data.getStory(app, "story-1").getContent());
        // Story content is fetched separately and written into the story row stored earlier.
        ok(l -> api.getStoryContent2("story-1", app, l));
        assertTrue(data.getStory(app, "story-1").getContent().startsWith("In 1921"));

        Map<String, Boolean> flags = itemFlags();
        // sec-facts gets no call in this test, so it is the only flag still set.
        assertEquals(Boolean.TRUE, flags.remove("sec-facts"));
        assertFalse(flags.containsValue(true));
    }

    // App links
    @Test
    public void appLinks() throws Exception {
        ok(l -> api.getAllAppLinks2(app, l));
        ok(l -> api.getPromotedAppLinks2(app, l));
        ok(l -> api.getSimilarAppLinks2(app, l));
        ok(l -> api.getSocialMediaLinks2(app, l));
        assertEquals(List.of("applink-1", "applink-2"), column("SELECT uuid FROM appLinkAll ORDER BY uuid"));
        assertEquals(List.of("applink-3"), column("SELECT uuid FROM appLinkPromoted"));
        assertEquals(List.of("applink-1"), column("SELECT uuid FROM appLinkSimilar"));
        assertEquals(List.of("https://social.example/sweetestday"), column("SELECT url FROM socialMediaLink"));

        // Empties every table, so the counts below come from the consolidated call alone.
        data.getDatabase().clearAllTables();
        ok(l -> api.getConsolidateAppLinks2(app, l));
        assertEquals(2, column("SELECT uuid FROM appLinkAll").size());
        assertEquals(List.of("Halloween Stickers"), column("SELECT title FROM appLinkPromoted"));
        assertEquals(1, column("SELECT uuid FROM appLinkSimilar").size());
    }

    // Photo editor resources
    @Test
    public void photoEditorResourcesAndDownload() throws Exception {
        ok(l -> api.getPhotoEditorResourceFiles("frame", null, app, l));
        assertEquals(List.of("file-frame-1"), column("SELECT uuid FROM PERFilesEntity"));
        ok(l -> api.getPhotoEditorResourceSets(null, 2L, app, l));
        assertEquals(List.of("set-sticker-1"), column("SELECT uuid FROM PERSetEntity"));
        ok(l -> api.getConsolidatePhotoEditorResources(app, l));
        assertEquals(3, column("SELECT uuid FROM PERFilesEntity").size());
        // Set types are read back as strings because column() uses getString.
        assertEquals(List.of("1", "2", "3"), column("SELECT type FROM PERSetEntity ORDER BY type"));

        String url = column("SELECT url FROM PERFilesEntity WHERE type = 'sticker'").get(0);
        // Single-element arrays let the callback lambda write results. error starts as "none", and
        // the success path sets it to the callback's errorMessage, so the await ends once the
        // callback has run.
        final byte[][] body = {null};
        final String[] error = {"none"};
        api.downloadFile(app, url, "sticker", (isSuccess, response, errorMessage) -> {
            try {
                // The body must be read inside the callback. The lambda cannot throw the checked
                // IOException, so it is rethrown unchecked.
                body[0] = isSuccess ? response.bytes() : null;
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            error[0] = errorMessage;
        });
        await(() -> !"none".equals(error[0]));
        // The downloaded bytes must equal the server's Base64 file entry for that url, decoded.
        assertArrayEquals(Base64.getDecoder().decode(server.data().getAsJsonObject("files").get(url).getAsString()), body[0]);

        // An unknown path gives the fixed error message instead of a body.
        api.downloadFile(app, "files/missing.png", "sticker", (isSuccess, response, errorMessage) -> error[0] = errorMessage);
        await(() -> error[0] != null);
        assertEquals("Error in downloading file.", error[0]);
    }

    // Static data
    @Test
    public void staticDataPagesAndDetails() throws Exception {
        BaseActivity activity = activity();
        // The page starting at item 20 holds the three items left. List items carry no details,
        // which only the details call returns.
        StaticDataList page = (StaticDataList) ok(l -> api.getStaticDataList(activity, "staticdata?section=sec-facts&start=20", l)).result;
        assertEquals(2, page.getTotal());
        assertEquals(3, page.getItems().size());
        assertEquals("Fact 21", page.getItems().get(0).getTitle());
        assertNull(page.getItems().get(0).getDetails());

        // A filter starts again from item 0 and keeps only matching items.
        page = (StaticDataList) ok(l -> api.getStaticDataList(activity, "staticdata?section=sec-facts&start=0&filter=cleveland", l)).result;
        assertEquals(1, page.getTotal());
        assertEquals(Long.valueOf(2), page.getItems().get(0).getId());

        StaticDataDetails item = (StaticDataDetails) ok(l -> api.getStaticDataDetails(activity, "2", l)).result;
        assertEquals("<h2>Fact 2</h2><p>It began in Cleveland, Ohio.</p>", item.getDetails());

        // an HTTP error (unknown item) reaches the listener as a failure with no result
        Listener missing = new Listener();
        // An unknown id gets an HTTP error, which arrives as a single failure with no result.
        api.getStaticDataDetails(activity, "999", missing);
        await(missing::done);
        assertEquals(List.of(false), missing.results);
        assertNull(missing.result);
    }

    // Account: a call with an expired token is answered 401; the app refreshes once and re-sends it
    @Test
    public void expiredTokenIsRefreshedOnceAndTheCallResent() throws Exception {
        BaseActivity activity = activity();
        signIn("token-expired", "refresh-1");
        Listener listener = new Listener();
        api.getUserProfile(activity, listener);
        await(listener::done);
        // the 401 reports nothing; the re-sent call gives the one result
        assertEquals(List.of(true), listener.results);
        String token = prefs.getString(activity, "PREFKEY_JWT_TOKEN");
        assertNotEquals("token-expired", token);
        // The refresh replaces both the access token and the refresh token.
        assertNotEquals("refresh-1", prefs.getString(activity, "PREFKEY_JWT_REFRESH_TOKEN"));
        assertTrue(prefs.getString(activity, "PREFKEY_USER_PROFILE_JSON_STR").contains("\"name\":\"Sam Sweet\""));
        // After the refresh the server holds two sessions.
        assertEquals(2, server.data().getAsJsonArray("sessions").size());

        UserProfile profile = new com.google.gson.Gson().fromJson("{\"name\":\"Sam Sweeter\"}", UserProfile.class);
        ok(l -> api.updateProfile2(profile, activity, l));
        assertEquals("Sam Sweeter", server.data().getAsJsonObject("user").get("name").getAsString());
        // The refreshed token is still valid, so this call sends it unchanged and triggers no new
        // refresh.
        assertEquals(token, prefs.getString(activity, "PREFKEY_JWT_TOKEN"));
    }

    @Test
    public void aCallRefusedAgainAfterTheRefreshShowsTheLoginInsteadOfRefreshingAgain() throws Exception {
        BaseActivity activity = activity();
        server.data().addProperty("tokenLifetimeMs", -1);   // refreshed tokens are already expired
        signIn("token-expired", "refresh-1");
        Listener listener = new Listener();
        api.getUserProfile(activity, listener);
        await(() -> ShadowToast.shownToastCount() > 0);
        // Idling 40 times with 5 ms sleeps gives any late second refresh, report or toast a chance
        // to appear before the counts are checked.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(List.of(false), listener.results);
        assertEquals(activity.getString(R.string.sign_in_required), ShadowToast.getTextOfLatestToast());
        // Exactly one toast shows that a second 401 leads to the login message, not another
        // refresh.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void logoutSucceedsOnItsEmptyBodyAndRevokes() throws Exception {
        BaseActivity activity = activity();
        signIn("token-valid", "refresh-2");
        prefs.putString(activity, "PREFKEY_USER_PROFILE_JSON_STR", "{}");
        // Logout counts as a success despite its empty body. It clears both tokens and the stored
        // profile, and the server drops the session.
        ok(l -> api.logout(activity, l));
        assertNull(prefs.getString(activity, "PREFKEY_JWT_TOKEN"));
        assertNull(prefs.getString(activity, "PREFKEY_JWT_REFRESH_TOKEN"));
        assertNull(prefs.getString(activity, "PREFKEY_USER_PROFILE_JSON_STR"));
        assertEquals(1, server.data().getAsJsonArray("sessions").size());

        // the next sign-in's token is sent, not the one the logout revoked (no refresh needed)
        JsonObject session = new JsonObject();
        session.addProperty("token", "token-next");
        session.addProperty("refreshToken", "refresh-3");
        session.addProperty("expiresAt", 4102444800000L);
        // Registers a valid session on the server for the next sign-in's tokens.
        server.data().getAsJsonArray("sessions").add(session);
        signIn("token-next", "refresh-3");
        ok(l -> api.getUserProfile(activity, l));
        // The token is unchanged, so no refresh happened.
        assertEquals("token-next", prefs.getString(activity, "PREFKEY_JWT_TOKEN"));
    }

    @Test
    public void failedRefreshLogsOutAndShowsTheLoginOnce() throws Exception {
        BaseActivity activity = activity();
        signIn("token-expired", "refresh-unknown");
        Listener listener = new Listener();
        api.getUserProfile(activity, listener);
        // A refresh token the server does not know makes the refresh fail, and the app logs out.
        // The wait ends when that logout clears the token.
        await(() -> prefs.getString(activity, "PREFKEY_JWT_TOKEN") == null);
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(List.of(false), listener.results);
        assertNull(prefs.getString(activity, "PREFKEY_JWT_REFRESH_TOKEN"));
        assertEquals(activity.getString(R.string.sign_in_required), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // the expired session was revoked by the logout
        assertEquals(1, server.data().getAsJsonArray("sessions").size());
    }

    // Offline
    @Test
    public void offlineSendsNothing() {
        // A null active network makes the client treat itself as offline.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Listener listener = new Listener();
        api.getQuotes("sec-quotes", app, listener);
        // answered at once, before any looper turn: no request went out
        assertEquals(List.of(false), listener.results);
        assertArrayEquals(new String[]{app.getString(R.string.offline)}, listener.messages.get(0));

        Listener account = new Listener();
        signIn("token-valid", "refresh-2");
        api.logout(activity(), account);
        assertEquals(List.of(false), account.results);
        // An offline logout fails and keeps the stored token.
        assertEquals("token-valid", prefs.getString(app, "PREFKEY_JWT_TOKEN"));
    }

    @Test
    public void newerServerTimestampMarksStaleClearsCacheAndKeepsPendingFlags() throws Exception {
        ok(l -> api.updateAppTimestamps2(app, l));
        ok(l -> api.getConsolidateBaseData2(app, l));
        data.setSectionsRefreshRequired(app, true);
        data.setSectionRefreshRequired(app, "sec-links", true);

        JsonObject quote = server.data().getAsJsonArray("quotes").get(0).getAsJsonObject();
        // A quote updated later than the stored timestamp makes the next timestamps call find the
        // data stale.
        quote.addProperty("updatedOn", 1765000001000L);
        ok(l -> api.updateAppTimestamps2(app, l));

        AppTimestamps stored = data.getAppTimestamps(app);
        // The stored timestamp moves up to the newer item's updatedOn value.
        assertEquals(Long.valueOf(1765000001000L), stored.getTimestamp());
        assertTrue(stored.getRefreshRequired());
        assertFalse(stored.getMenuRefreshRequired());
        assertTrue(stored.getSectionRefreshRequired());
        Map<String, Boolean> flags = itemFlags();
        // sec-quotes is flagged because of the newer quote, and sec-links keeps the flag set
        // before the call. No other section is flagged.
        assertEquals(Boolean.TRUE, flags.remove("sec-quotes"));
        assertEquals(Boolean.TRUE, flags.remove("sec-links"));
        assertFalse(flags.containsValue(true));
        // Cached quotes, stories and media files are cleared, while contacts stay.
        assertTrue(column("SELECT uuid FROM quote").isEmpty());
        assertTrue(column("SELECT uuid FROM story").isEmpty());
        assertTrue(column("SELECT uuid FROM mediaFile").isEmpty());
        assertEquals(2, column("SELECT uuid FROM contact").size());
    }

    @Test
    public void serverFailureStatusStoresNothingAndKeepsTheFlag() throws Exception {
        ok(l -> api.updateAppTimestamps2(app, l));
        data.setSectionRefreshRequired(app, "sec-quotes", true);
        Listener listener = new Listener();
        // An unknown section gets a failure status. Nothing is stored and the existing sec-quotes
        // flag is kept.
        api.getQuotes("no-such-section", app, listener);
        await(listener::done);
        assertEquals(List.of(false), listener.results);
        assertTrue(column("SELECT uuid FROM quote").isEmpty());
        assertEquals(Boolean.TRUE, itemFlags().get("sec-quotes"));

        // the timestamps call too: its failure status (no payload) stores nothing
        server.data().getAsJsonObject("app").addProperty("uuid", "another-app");
        Listener timestamps = new Listener();
        api.updateAppTimestamps2(app, timestamps);
        await(timestamps::done);
        assertEquals(List.of(false), timestamps.results);
        assertEquals(Boolean.TRUE, itemFlags().get("sec-quotes"));
    }
}
