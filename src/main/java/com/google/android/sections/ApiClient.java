/*
 * Talks to the app's HTTP API and stores what comes back. Most request methods tell their listener
 * a request has started, build a Retrofit call with the shared headers and hand it to one of two
 * dispatchers; on success they write the payload through the data manager and report the outcome.
 * enqueue checks connectivity and folds the HTTP status and body into one flag-and-message
 * callback. enqueueAuthenticated does the same check but sends responses through
 * AuthRetryCallback, which refreshes the token after a 401 or 403 and re-sends the call once. The
 * OkHttp client and Retrofit instance are static and built lazily, so every ApiClient shares them,
 * while the ApiService proxy and the cached bearer token belong to each instance.
 */
package com.google.android.sections;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evdenia.sweetestday.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.guava.GuavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Extends BaseManager, from which getAppController comes; the callbacks below use it to reach the
 * data manager that stores each payload.
 */
public class ApiClient extends BaseManager {
    /**
     * getSimpleName gives the runtime class name, so a subclass would log under its own name
     * rather than ApiClient.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Static and built once by getHttpClient, so every ApiClient shares one connection pool and
     * one interceptor; that interceptor reads the token through AppController's ApiClient, not
     * through the instance that built it.
     */
    private static OkHttpClient httpClient;
    /**
     * Static and built once from whichever Context first reaches getRetrofit, so the base URL is
     * fixed at that moment and later contexts have no effect on it.
     */
    private static Retrofit retrofit;
    /**
     * Held per instance and created on the first getApiService call over the shared Retrofit.
     */
    private ApiService apiService;
    /**
     * Starts empty so the first call to getAuthToken reads the token from preferences. A token
     * refresh renews it; a logout empties it, so the next token is read from preferences again.
     */
    private String authToken = "";
    /**
     * Calls re-sent after a token refresh: one refused again is not refreshed a second time.
     */
    final Set<Call<?>> resentCalls = new HashSet<>();

    public ApiClient(AppController app) {
        super(app);
    }

    /**
     * Package-private so AuthRetryCallback can log under this client's tag.
     */
    String getTag() {
        return tag;
    }

    /* Start Api Calls */
    public void getApp(final Context context, final RequestListener listener) {
        // Fetches the app record for the fixed app id. On an HTTP success whose envelope also
        // reports success it stores the record and then marks app data as loaded; any other
        // outcome leaves both untouched.
        AppController.getInstance().getLogger().debug(tag, "ACS:getApp()");
        listener.onStart();
        // The body and headers are built now, but nothing is sent until enqueue, and nothing at
        // all if the device is offline.
        Call<ApiResponse<AppData>> call = getApiService(context).getApp(new UuidRequest("YOUR_APP_UUID"), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<AppData>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<AppData> response, String errorMessage) {
                // isSuccess must be checked first: on every failure path enqueue passes a null
                // response, and the short-circuit keeps response.isSuccess() from being called on
                // it. The same guard recurs in each envelope-based method below.
                if (isSuccess && response.isSuccess()) {
                    // The data is saved before the loaded flag is set, so code that sees the flag
                    // also finds the record in storage.
                    getAppController().getDataManager().saveAppData(context, response.getPayload().getData());
                    getAppController().getDataManager().setAppDataLoaded(context, true);
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getApp():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getQuotes(final String sectionId, final Context context, final RequestListener listener) {
        // Fetches one section's quotes by section id. Storing them and then clearing that
        // section's refresh flag happen only together, so the flag stays set whenever the request
        // fails or the envelope reports failure.
        AppController.getInstance().getLogger().debug(tag, "ACS:getQuotes():sectionUuid=" + sectionId);
        listener.onStart();
        Call<ApiResponse<Set<Quote>>> call = getApiService(context).getQuotes(new SectionRequest(sectionId), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<Set<Quote>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<Set<Quote>> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    getAppController().getDataManager().saveQuotes(context, response.getPayload().getData());
                    getAppController().getDataManager().setSectionRefreshRequired(context, sectionId, false);
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getQuotes():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getPhotoEditorResourceFiles(final String resourceUuid, final Long ptnUuid, final Context context, final RequestListener listener) {
        // Sends the fixed app id, the resource id and the Long ptnUuid together in one
        // ResourceRequest. Unlike the section fetches, it clears no refresh flag after saving.
        AppController.getInstance().getLogger().debug(tag, "ACS:getPhotoeditorResourceFiles():title=" + resourceUuid + ", type=" + ptnUuid);
        listener.onStart();
        Call<ApiResponse<Set<PhotoEditorResourceFile>>> call = getApiService(context).getPhotoEditorResourceFiles(new ResourceRequest("YOUR_APP_UUID", resourceUuid, ptnUuid), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<Set<PhotoEditorResourceFile>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<Set<PhotoEditorResourceFile>> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    getAppController().getDataManager().savePhotoEditorResourceFiles(context, response.getPayload().getData());
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);

                AppController.getInstance().getLogger().debug(tag, "ACE:getPhotoeditorResourceFiles():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void downloadFile(final Context context, final String url, final String fileType, final ResponseCallback<ResponseBody> callback) {
        // Unlike the listener-based methods this one takes a bare callback and never calls
        // onStart; the service comes through AppController's ApiClient and the url is passed to it
        // as given.
        Call<ResponseBody> call = AppController.getInstance().getApiClient().getApiService(context).downloadFile(url, buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ResponseBody>() {
            @Override
            public void onResult(boolean isSuccess, ResponseBody response, String errorMessage) {
                // The raw OkHttp body is handed over unread, so the callback owns it and must read
                // and close it. On failure the message from enqueue, whether offline or generic,
                // is replaced by a fixed text and the response is null.
                if (isSuccess) {
                    callback.onResult(true, response, null);
                } else
                    callback.onResult(false, null, "Error in downloading file.");
                AppController.getInstance().getLogger().debug(tag, "ACE:registerNewUser():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getStaticDataDetails(final BaseActivity activity, final String dataId, final StaticDataDetailsListener listener) {
        // The parsed StaticDataDetails goes straight to the listener and is not stored. It is not
        // wrapped in an ApiResponse envelope, so only the HTTP outcome decides success.
        AppController.getInstance().getLogger().debug(tag, "ACS:getStaticDataDetails():" + dataId);
        listener.onStart();
        Call<StaticDataDetails> call = AppController.getInstance().getApiClient().getApiService(activity).getStaticDataDetails(dataId, buildCommonHeaders(activity));
        enqueue(activity, new ResponseCallback<StaticDataDetails>() {
            @Override
            public void onResult(boolean isSuccess, StaticDataDetails response, String errorMessage) {
                if (isSuccess) {
                    listener.onComplete(true, response);
                } else
                    listener.onComplete(false, null);
                AppController.getInstance().getLogger().debug(tag, "ACE:getStaticDataDetails():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getStaticDataList(final BaseActivity activity, final String dataId, final StaticDataListListener listener) {
        // Same flow as getStaticDataDetails, but for a StaticDataList: the result is handed to the
        // listener, nothing is stored, and failure gives null.
        AppController.getInstance().getLogger().debug(tag, "ACS:getStaticDataList():" + dataId);
        listener.onStart();
        Call<StaticDataList> call = AppController.getInstance().getApiClient().getApiService(activity).getStaticDataList(dataId, buildCommonHeaders(activity));
        enqueue(activity, new ResponseCallback<StaticDataList>() {
            @Override
            public void onResult(boolean isSuccess, StaticDataList response, String errorMessage) {
                if (isSuccess) {
                    listener.onComplete(true, response);
                } else
                    listener.onComplete(false, null);
                AppController.getInstance().getLogger().debug(tag, "ACE:getStaticDataList():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getPhotoEditorResourceSets(final String resourceUuid, final Long ptnUuid, final Context context, final RequestListener listener) {
        // Same request shape as getPhotoEditorResourceFiles, but for resource sets, which go to
        // savePhotoEditorResourceSets; no refresh flag is touched.
        AppController.getInstance().getLogger().debug(tag, "ACS:getPhotoeditorResourceSets():title=" + resourceUuid + ", type=" + ptnUuid);
        listener.onStart();
        Call<ApiResponse<Set<PhotoEditorResourceSet>>> call = getApiService(context).getPhotoEditorResourceSets(new ResourceRequest("YOUR_APP_UUID", resourceUuid, ptnUuid), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<Set<PhotoEditorResourceSet>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<Set<PhotoEditorResourceSet>> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    getAppController().getDataManager().savePhotoEditorResourceSets(context, response.getPayload().getData());
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getPhotoeditorResourceSets():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getAllAppLinks2(final Context context, final RequestListener listener) {
        // Fetches the app links for the fixed app id and stores them; no refresh flag is cleared
        // afterwards.
        AppController.getInstance().getLogger().debug(tag, "ACS:getAllAppLinks()");
        listener.onStart();
        Call<ApiResponse<Set<AppLink>>> call = getApiService(context).getAllAppLinks(new UuidRequest("YOUR_APP_UUID"), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<Set<AppLink>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<Set<AppLink>> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    getAppController().getDataManager().saveAllAppLinks(context, response.getPayload().getData());
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getAllAppLinks():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getContacts2(final String sectionId, final Context context, final RequestListener listener) {
        // Section-scoped like getQuotes: the contacts are saved and that section's refresh flag is
        // cleared only when both the HTTP call and the envelope succeed.
        AppController.getInstance().getLogger().debug(tag, "ACS:getContacts():sectionUuid=" + sectionId);
        listener.onStart();
        Call<ApiResponse<Set<Contact>>> call = getApiService(context).getContacts(new SectionRequest(sectionId), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<Set<Contact>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<Set<Contact>> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    getAppController().getDataManager().saveContacts(context, response.getPayload().getData());
                    getAppController().getDataManager().setSectionRefreshRequired(context, sectionId, false);
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getContacts():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getConsolidateAppLinks2(final Context context, final RequestListener listener) {
        // One request brings all three link sets, each saved in turn from the same payload, so a
        // single call does the work of getAllAppLinks2, getPromotedAppLinks2 and
        // getSimilarAppLinks2.
        AppController.getInstance().getLogger().debug(tag, "ACS:getConsolidateAppLinks():");
        listener.onStart();
        Call<ApiResponse<ConsolidatedAppLinks>> call = getApiService(context).getConsolidateAppLinks(new UuidRequest("YOUR_APP_UUID"), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<ConsolidatedAppLinks>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<ConsolidatedAppLinks> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    getAppController().getDataManager().saveAllAppLinks(context, response.getPayload().getData().getAllAppLinks());
                    getAppController().getDataManager().savePromotedAppLinks(context, response.getPayload().getData().getPromotedAppLinks());
                    getAppController().getDataManager().saveSimilarAppLinks(context, response.getPayload().getData().getSimilarAppLinks());
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getConsolidateAppLinks():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getConsolidateBaseData2(final Context context, final RequestListener listener) {
        // Fetches every base collection in one payload. Once all of them are saved, it clears
        // every refresh flag in the stored timestamps, since the cache now matches the server.
        AppController.getInstance().getLogger().debug(tag, "ACS:getConsolidateBaseData():");
        listener.onStart();
        Call<ApiResponse<ConsolidatedBaseData>> call = getApiService(context).getConsolidateBaseData(new UuidRequest("YOUR_APP_UUID"), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<ConsolidatedBaseData>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<ConsolidatedBaseData> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {

                    // Each collection is saved from the same payload object; the app record is
                    // saved last.
                    getAppController().getDataManager().saveEvents(context, response.getPayload().getData().getEvents());
                    getAppController().getDataManager().saveHtmlTemplates(context, response.getPayload().getData().getHtmlTemplates());
                    getAppController().getDataManager().saveSocialMediaLinks(context, response.getPayload().getData().getSocialMediaLinks());
                    getAppController().getDataManager().saveWebUrls(context, response.getPayload().getData().getWebUrls());
                    getAppController().getDataManager().saveContacts(context, response.getPayload().getData().getContacts());
                    getAppController().getDataManager().saveStories(context, response.getPayload().getData().getStories());
                    getAppController().getDataManager().saveQuotes(context, response.getPayload().getData().getQuotes());
                    getAppController().getDataManager().saveMediaFiles(context, response.getPayload().getData().getMediaFiles());
                    getAppController().getDataManager().saveSections(context, response.getPayload().getData().getSections());
                    getAppController().getDataManager().saveMenus(context, response.getPayload().getData().getMenus());
                    getAppController().getDataManager().saveAppData(context, response.getPayload().getData().getApp());

                    // The stored timestamps are read back, not the server's, so the timestamp
                    // values stay as updateAppTimestamps2 last saved them and only the flags
                    // change.
                    AppTimestamps info = AppController.getInstance().getDataManager().getAppTimestamps(context);
                    info.setRefreshRequired(false);
                    info.setMenuRefreshRequired(false);
                    info.setSectionRefreshRequired(false);
                    // Per-item flags are cleared too; a flag left set would make that item look
                    // stale at the next check.
                    for (ItemTimestamp item : info.getItemTimestamps()) {
                        item.setRefreshRequired(false);
                    }
                    // Writing the object back is what persists the cleared flags.
                    AppController.getInstance().getDataManager().saveAppTimestamps(context, info);

                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getConsolidateBaseData():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getConsolidatePhotoEditorResources(final Context context, final RequestListener listener) {
        // The frame, sticker and background files all go through savePhotoEditorResourceFiles, and
        // the three set lists through savePhotoEditorResourceSets, one call per kind. No refresh
        // flag is touched.
        AppController.getInstance().getLogger().debug(tag, "ACS:getConsolidatePhotoEditorResources():");
        listener.onStart();
        Call<ApiResponse<ConsolidatedPhotoEditorResources>> call = getApiService(context).getConsolidatePhotoEditorResources(new UuidRequest("YOUR_APP_UUID"), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<ConsolidatedPhotoEditorResources>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<ConsolidatedPhotoEditorResources> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    getAppController().getDataManager().savePhotoEditorResourceFiles(context, response.getPayload().getData().getFrameFiles());
                    getAppController().getDataManager().savePhotoEditorResourceFiles(context, response.getPayload().getData().getStickerFiles());
                    getAppController().getDataManager().savePhotoEditorResourceFiles(context, response.getPayload().getData().getBackgroundFiles());
                    getAppController().getDataManager().savePhotoEditorResourceSets(context, response.getPayload().getData().getBackgroundSets());
                    getAppController().getDataManager().savePhotoEditorResourceSets(context, response.getPayload().getData().getFrameSets());
                    getAppController().getDataManager().savePhotoEditorResourceSets(context, response.getPayload().getData().getStickerSets());
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getConsolidatePhotoEditorResources():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getSections2(final String menuId, final Context context, final RequestListener listener) {
        // Sections are requested by menu id in a UuidRequest, not a SectionRequest. On success the
        // app-wide sections flag is cleared through setSectionsRefreshRequired, not a per-section
        // flag.
        AppController.getInstance().getLogger().debug(tag, "ACS:getSections():menuUuid=" + menuId);
        listener.onStart();
        Call<ApiResponse<Set<Section>>> call = getApiService(context).getSections(new UuidRequest(menuId), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<Set<Section>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<Set<Section>> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    Set<Section> set = response.getPayload().getData();
                    getAppController().getDataManager().saveSections(context, set);
                    getAppController().getDataManager().setSectionsRefreshRequired(context, false);
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getSections():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getWebUrls2(final String sectionId, final Context context, final RequestListener listener) {
        // Section-scoped: the web URLs are saved and that section's refresh flag is cleared
        // together, only on full success.
        AppController.getInstance().getLogger().debug(tag, "ACS:getWebUrls():sectionUuid=" + sectionId);
        listener.onStart();
        Call<ApiResponse<Set<WebUrl>>> call = getApiService(context).getWebUrls(new SectionRequest(sectionId), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<Set<WebUrl>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<Set<WebUrl>> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    getAppController().getDataManager().saveWebUrls(context, response.getPayload().getData());
                    getAppController().getDataManager().setSectionRefreshRequired(context, sectionId, false);
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getWebUrls():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getHtmlTemplates(final String sectionId, final Context context, final RequestListener listener) {
        // Section-scoped HTML templates follow the same save-then-clear-flag rule as the other
        // per-section fetches.
        AppController.getInstance().getLogger().debug(tag, "ACS:getHtmltemplates():sectionUuid=" + sectionId);
        listener.onStart();
        Call<ApiResponse<Set<HtmlTemplate>>> call = getApiService(context).getHtmlTemplates(new SectionRequest(sectionId), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<Set<HtmlTemplate>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<Set<HtmlTemplate>> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    getAppController().getDataManager().saveHtmlTemplates(context, response.getPayload().getData());
                    getAppController().getDataManager().setSectionRefreshRequired(context, sectionId, false);
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getHtmltemplates():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getMediaFiles(final String sectionId, final Context context, final RequestListener listener) {
        // Section-scoped media files: the section's flag is cleared only after the files are
        // saved, so a failed fetch leaves the section marked for refresh.
        AppController.getInstance().getLogger().debug(tag, "ACS:getMediafiles():sectionUuid=" + sectionId);
        listener.onStart();
        Call<ApiResponse<Set<MediaFile>>> call = getApiService(context).getMediaFiles(new SectionRequest(sectionId), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<Set<MediaFile>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<Set<MediaFile>> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    getAppController().getDataManager().saveMediaFiles(context, response.getPayload().getData());
                    getAppController().getDataManager().setSectionRefreshRequired(context, sectionId, false);
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getMediafiles():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getPromotedAppLinks2(final Context context, final RequestListener listener) {
        // Fetches and stores the promoted links for the fixed app id; no flag is cleared.
        AppController.getInstance().getLogger().debug(tag, "ACS:getPromotedAppLinks()");
        listener.onStart();
        Call<ApiResponse<Set<PromotedAppLink>>> call = getApiService(context).getPromotedAppLinks(new UuidRequest("YOUR_APP_UUID"), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<Set<PromotedAppLink>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<Set<PromotedAppLink>> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    getAppController().getDataManager().savePromotedAppLinks(context, response.getPayload().getData());
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getPromotedAppLinks():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getSimilarAppLinks2(final Context context, final RequestListener listener) {
        // Fetches and stores the similar links for the fixed app id; no flag is cleared.
        AppController.getInstance().getLogger().debug(tag, "ACS:getSimilarAppLinks()");
        listener.onStart();
        Call<ApiResponse<Set<SimilarAppLink>>> call = getApiService(context).getSimilarAppLinks(new UuidRequest("YOUR_APP_UUID"), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<Set<SimilarAppLink>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<Set<SimilarAppLink>> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    getAppController().getDataManager().saveSimilarAppLinks(context, response.getPayload().getData());
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getSimilarAppLinks():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getStories2(final String sectionId, final Context context, final RequestListener listener) {
        // Section-scoped stories, saved before the section's refresh flag is cleared.
        AppController.getInstance().getLogger().debug(tag, "ACS:getStories():sectionUuid=" + sectionId);
        listener.onStart();
        Call<ApiResponse<Set<Story>>> call = getApiService(context).getStories(new SectionRequest(sectionId), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<Set<Story>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<Set<Story>> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    getAppController().getDataManager().saveStories(context, response.getPayload().getData());
                    getAppController().getDataManager().setSectionRefreshRequired(context, sectionId, false);
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getStories():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getStoryContent2(final String storyId, final Context context, final RequestListener listener) {
        // Story text comes from its own request and is merged into the story already in storage.
        AppController.getInstance().getLogger().debug(tag, "ACS:getStoryContent():storyUuid=" + storyId);
        listener.onStart();
        Call<ApiResponse<StoryContent>> call = getApiService(context).getStoryContent(new UuidRequest(storyId), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<StoryContent>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<StoryContent> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    String storyContent = response.getPayload().getData().getContent();
                    // Relies on the story with this id already being stored, for example by
                    // getStories2; the stored record gets the new content and is written back.
                    Story story = AppController.getInstance().getDataManager().getStory(context, storyId);
                    story.setContent(storyContent);
                    AppController.getInstance().getDataManager().updateStory(context, story);
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getStoryContent():isSuccess" + isSuccess);
            }
        }, call);
    }


    public void getMenus2(final Context context, final RequestListener listener) {
        // Menus are fetched for the fixed app id; after saving them the app-wide menus flag is
        // cleared.
        AppController.getInstance().getLogger().debug(tag, "ACS:getMenus():");
        listener.onStart();
        Call<ApiResponse<Set<Menu>>> call = getApiService(context).getMenus(new UuidRequest("YOUR_APP_UUID"), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<Set<Menu>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<Set<Menu>> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    getAppController().getDataManager().saveMenus(context, response.getPayload().getData());
                    getAppController().getDataManager().setMenusRefreshRequired(context, false);
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getMenus():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void getSocialMediaLinks2(final Context context, final RequestListener listener) {
        // Fetches and stores the social media links; no flag is cleared.
        AppController.getInstance().getLogger().debug(tag, "ACS:getSocialMediaLinks():");
        listener.onStart();
        Call<ApiResponse<Set<SocialMediaLink>>> call = getApiService(context).getSocialMediaLinks(new UuidRequest("YOUR_APP_UUID"), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<Set<SocialMediaLink>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<Set<SocialMediaLink>> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    getAppController().getDataManager().saveSocialMediaLinks(context, response.getPayload().getData());
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:getSocialMediaLinks():isSuccess" + isSuccess);
            }
        }, call);
    }

    public void updateAppTimestamps2(final Context context, final RequestListener listener) {
        // Compares the server's timestamps with the stored ones to decide which parts of the cache
        // must be fetched again. It then stores the server's timestamps with those refresh flags
        // set.
        AppController.getInstance().getLogger().debug(tag, "ACS:updateAppTimestamps():");
        listener.onStart();
        // Read before the call is sent, so the comparison uses the values stored at request time;
        // the callback works on this snapshot.
        AppTimestamps pinfo = AppController.getInstance().getDataManager().getAppTimestamps(context);
        Call<ApiResponse<AppTimestamps>> call = getApiService(context).getAppTimestamps(new UuidRequest("YOUR_APP_UUID"), buildCommonHeaders(context));
        enqueue(context, new ResponseCallback<ApiResponse<AppTimestamps>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<AppTimestamps> response, String errorMessage) {
                if (isSuccess && response.isSuccess()) {
                    // The server's object becomes the new stored record; only its refresh flags
                    // are set here.
                    AppTimestamps info = response.getPayload().getData();
                    // No stored app timestamp means there was no earlier sync. Every comparison
                    // below then gives false, because there is no cache to invalidate.
                    boolean append = pinfo.getTimestamp() == null;
                    // A flag that is already set stays set until a fetch clears it, so a change
                    // seen at an earlier check survives the newer timestamps being saved. Example:
                    // a local 100 with the flag false and a server 150 gives true; a flag already
                    // true stays true whatever the timestamps.
                    if (pinfo.getRefreshRequired() == null || pinfo.getRefreshRequired() == false) {
                        info.setRefreshRequired(compareTimestamps(pinfo.getTimestamp(), info.getTimestamp(), append));
                        // A newer app timestamp discards the cached media files, quotes, stories
                        // and photo editor files and sets at once; the menus, sections and other
                        // collections are not cleared here.
                        if (info.getRefreshRequired()) {
                            getAppController().getDataManager().clearMediaFiles(context);
                            getAppController().getDataManager().clearQuotes(context);
                            getAppController().getDataManager().clearStories(context);
                            getAppController().getDataManager().clearPhotoEditorResourceFiles(context);
                            getAppController().getDataManager().clearPhotoEditorResourceFiles(context);
                            getAppController().getDataManager().clearPhotoEditorResourceFiles(context);
                            getAppController().getDataManager().clearPhotoEditorResourceSets(context);
                            getAppController().getDataManager().clearPhotoEditorResourceSets(context);
                            getAppController().getDataManager().clearPhotoEditorResourceSets(context);
                        }
                    }
                    else
                        info.setRefreshRequired(true);

                    // The menu and section flags follow the same sticky rule, each against its own
                    // timestamp, and neither clears any stored data.
                    if (pinfo.getMenuRefreshRequired() == null || pinfo.getMenuRefreshRequired() == false)
                        info.setMenuRefreshRequired(compareTimestamps(pinfo.getMenuTimestamp(), info.getMenuTimestamp(), append));
                    else
                        info.setMenuRefreshRequired(true);

                    if (pinfo.getSectionRefreshRequired() == null || pinfo.getSectionRefreshRequired() == false)
                        info.setSectionRefreshRequired(compareTimestamps(pinfo.getSectionTimestamp(), info.getSectionTimestamp(), append));
                    else
                        info.setSectionRefreshRequired(true);

                    // Stored item timestamps are indexed by uuid so each server item finds its
                    // local match in one lookup; if a uuid repeats, the last entry put wins.
                    HashMap<String, ItemTimestamp> lookup = new HashMap<>();

                    for (ItemTimestamp item : pinfo.getItemTimestamps()) {
                        lookup.put(item.getUuid(), item);
                    }

                    // A flag is computed only for items known locally. A server item with no local
                    // entry keeps whatever flag the server object carries, and local items missing
                    // from the server list are gone once info is saved.
                    for (ItemTimestamp item : info.getItemTimestamps()) {
                        ItemTimestamp localInfo = lookup.get(item.getUuid());
                        if (localInfo != null) {
                            if (localInfo.getRefreshRequired() == null || localInfo.getRefreshRequired() == false) {
                                item.setRefreshRequired(compareTimestamps(localInfo.getTimestamp(), item.getTimestamp(), append));  // Check if it is time to update local copy
                            }
                            else
                                item.setRefreshRequired(true);
                        }
                    }

                    // Saved before the listener is told, so a listener that reads the timestamps
                    // sees the new flags.
                    AppController.getInstance().getDataManager().saveAppTimestamps(context, info);
                    // Ad settings are optional. When present, each value is stored as its
                    // String.valueOf text under its own preference key; when absent, the earlier
                    // preferences are kept.
                    if (info.getAdSettings() != null) {
                        AppController.getInstance().getPreferences().putString(context, "PREFKEY_ENABLE_INTERSTITIAL_ADS", String.valueOf(info.getAdSettings().getEnableInterstitialAds()));
                        AppController.getInstance().getPreferences().putString(context, "PREFKEY_ENABLE_PRO_VERSION_LINK", String.valueOf(info.getAdSettings().getEnableProVersionLink()));
                    }
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:updateAppTimestamps():isSuccess" + isSuccess);
            }
        }, call);
    }

    /* Start AuthRelated Apis Calls */
    public void getUserProfile(final BaseActivity activity, final RequestListener listener) {
        // Authenticated: a 401 or 403 triggers one token refresh and one re-send through
        // AuthRetryCallback before this callback runs. A code of 0 in the auth envelope counts as
        // success, and the profile is kept as a JSON string in preferences rather than in the data
        // manager.
        AppController.getInstance().getLogger().debug(tag, "ACS:logoutUser():");
        listener.onStart();
        Call<AuthResponse<UserProfile>> call = getApiService(activity).getUserProfile(buildAuthHeaders(activity));
        enqueueAuthenticated(activity, new ResponseCallback<AuthResponse<UserProfile>>() {
            @Override
            public void onResult(boolean isSuccess, AuthResponse<UserProfile> response, String errorMessage) {
                // Every failure, including an offline device, reports the same fixed text instead
                // of the message enqueueAuthenticated passed.
                if (isSuccess && response.getCode() == 0) {
                    String jsonStrProfile = JsonUtils.toJson(response.getData());
                    AppController.getInstance().getPreferences().putString(activity, "PREFKEY_USER_PROFILE_JSON_STR", jsonStrProfile);
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, "Error in fetching User Profiles.");
                AppController.getInstance().getLogger().debug(tag, "ACE:logoutUser():isSuccess=" + isSuccess);
            }
        }, call);
    }

    /**
     * Sends the profile as the request body. Success needs code 0, and nothing is stored locally
     * either way.
     */
    public void updateProfile2(final UserProfile pUser, final BaseActivity activity, final RequestListener listener) {
        AppController.getInstance().getLogger().debug(tag, "ACS:updateProfile():");
        listener.onStart();
        Call<AuthResponse<String>> call = getApiService(activity).updateProfile(pUser, buildAuthHeaders(activity));
        enqueueAuthenticated(activity, new ResponseCallback<AuthResponse<String>>() {
            @Override
            public void onResult(boolean isSuccess, AuthResponse<String> response, String errorMessage) {
                if (isSuccess && response.getCode() == 0) {
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:updateProfile():isSuccess=" + isSuccess);
            }
        }, call);
    }

    /**
     * Sent with plain enqueue, not enqueueAuthenticated, so a 401 or 403 on the refresh itself
     * lands in the failure branch instead of starting another refresh.
     */
    public void refreshToken2(RefreshTokenRequest request, final BaseActivity activity, final RequestListener listener) {
        AppController.getInstance().getLogger().debug(tag, "ACS:refreshToken():");
        listener.onStart();
        // The refresh token travels in the body; the headers still carry whatever token is cached
        // now.
        Call<AuthResponse<AuthTokens>> call = getApiService(activity).refreshToken(request, buildAuthHeaders(activity));
        enqueue(activity, new ResponseCallback<AuthResponse<AuthTokens>>() {
            @Override
            public void onResult(boolean isSuccess, AuthResponse<AuthTokens> response, String errorMessage) {
                if (isSuccess && response.getCode() == 0) {
                    AuthTokens tokens = response.getData();
                    // Both tokens go to preferences and the cached header value is replaced, so
                    // getAuthToken and the interceptor use the new token from the next request on,
                    // including the call that is re-sent.
                    AppController.getInstance().getPreferences().putString(activity, "PREFKEY_JWT_TOKEN", tokens.getToken());
                    AppController.getInstance().getPreferences().putString(activity, "PREFKEY_JWT_REFRESH_TOKEN", tokens.getRefreshToken());
                    authToken = "Bearer " + tokens.getToken();
                    listener.onComplete(true);
                } else {
                    // A failed refresh logs the user out. The logout's own result is not handed to
                    // this listener, which would take a finished logout for a finished refresh.
                    logout(activity, new RequestListener() {
                        @Override
                        public void onStart() { }

                        @Override
                        public void onComplete(boolean isSuccess, String... messages) { }
                    });
                    // Reported as soon as the logout is enqueued, without waiting for its result.
                    listener.onComplete(false, "Error in auth refreshing token.");
                }
                AppController.getInstance().getLogger().debug(tag, "ACE:refreshToken():isSuccess=" + isSuccess);
            }
        }, call);
    }

    /**
     * Routed through AuthRetryCallback, which accepts the bodiless logout response as success.
     * Only then are the stored tokens, the cached profile and the in-memory token removed, so a
     * failed logout leaves the local session in place.
     */
    public void logout(final BaseActivity activity, final RequestListener listener) {
        AppController.getInstance().getLogger().debug(tag, "ACS:logoutUser():");
        listener.onStart();
        Call<Void> call = getApiService(activity).logout(buildAuthHeaders(activity));
        enqueueAuthenticated(activity, new ResponseCallback<Void>() {
            @Override
            public void onResult(boolean isSuccess, Void response, String errorMessage) {
                if (isSuccess) {
                    AppController.getInstance().getPreferences().remove(activity, "PREFKEY_JWT_TOKEN");
                    AppController.getInstance().getPreferences().remove(activity, "PREFKEY_JWT_REFRESH_TOKEN");
                    AppController.getInstance().getPreferences().remove(activity, "PREFKEY_USER_PROFILE_JSON_STR");
                    // Emptying the cached value makes the next getAuthToken read preferences,
                    // where the token is now gone.
                    authToken = "";
                    listener.onComplete(true);
                } else
                    listener.onComplete(false, errorMessage);
                AppController.getInstance().getLogger().debug(tag, "ACE:logoutUser():isSuccess=" + isSuccess);
            }
        }, call);
    }

    /**
     * Checks connectivity before sending. If the device is offline, the callback runs at once on
     * the calling thread with the offline text, and the call is never enqueued.
     */
    private <T> void enqueue(Context context, final ResponseCallback<T> callback, Call<T> call) {
        if (!getAppController().getApiClient().isNetworkAvailable(context)) {
            AppController.getInstance().getLogger().debug(tag, "User is Offline");
            callback.onResult(false, null, context.getString(R.string.offline));
            return;
        }

        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Only a 2xx response with a parsed body counts as success. Any other status or an
                // empty body falls through to one failure result with the generic text.
                if (response.isSuccessful()) {
                    // A success without a body is reported as a failure here. logout goes through
                    // enqueueAuthenticated, whose callback accepts an empty body for it.
                    if (response.body() != null) {
                        T body = response.body();
                        // The message argument carries the success text, so callers get a string
                        // on both paths.
                        callback.onResult(true, body, context.getString(R.string.success));
                        return;
                    } else {
                        AppController.getInstance().getLogger().debug(tag, "response body is null");
                    }
                } else {
                    AppController.getInstance().getLogger().debug(tag, "error code=" + response.code());
                }
                callback.onResult(false, null, context.getString(R.string.something_went_wrong));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Transport errors, timeouts, cancellation and bodies the Gson converter cannot
                // parse all end here, with the same generic text as a bad status.
                AppController.getInstance().getLogger().debug(tag, "Error : " + t.toString());
                callback.onResult(false, null, context.getString(R.string.something_went_wrong));
            }
        });
    }

    <T> void enqueueAuthenticated(BaseActivity activity, ResponseCallback<T> callback, Call<T> call) {
        // Same offline check as enqueue. Once sent, the response goes to AuthRetryCallback, which
        // may refresh the token and re-send before the callback hears anything. The method is
        // package-private so TokenRefreshCallback can re-send through it.
        if (!getAppController().getApiClient().isNetworkAvailable(activity)) {
            AppController.getInstance().getLogger().debug(tag, "User is Offline");
            callback.onResult(false, null, activity.getString(R.string.offline));
            return;
        }

        // Each call gets its own AuthRetryCallback, holding this client, the caller's callback and
        // the activity used for strings and for the login screen.
        call.enqueue(new AuthRetryCallback(this, callback, activity));
    }

    /**
     * A fresh map for each request, so buildAuthHeaders can add to it without affecting other
     * requests. The request hash is read from preferences every time.
     */
    private Map<String, String> buildCommonHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        headers.put("i", "YOUR_APP_UUID");
        headers.put("v", "2.0.51");
        headers.put("av", "v2");
        headers.put("h", AppController.getInstance().getPreferences().getRequestHash(context));
        return headers;
    }

    /**
     * Authorization carries the token cached now, but the interceptor in getHttpClient writes the
     * current token again when the request is actually sent.
     */
    private Map<String, String> buildAuthHeaders(Context context) {
        Map<String, String> headers = buildCommonHeaders(context);
        headers.put("Authorization", getAuthToken(context));
        return headers;
    }

    /**
     * Reads PREFKEY_JWT_TOKEN only while the cached value is null or blank, and adds the Bearer
     * prefix. With no stored token the cache stays empty, so every later call reads preferences
     * again.
     */
    private String getAuthToken(Context context) {
        if (authToken == null || authToken.trim().length() == 0) {
            final String token = AppController.getInstance().getPreferences().getString(context, "PREFKEY_JWT_TOKEN");
            if (token != null) {
                authToken = "Bearer " + token;
            }
        }

        return authToken;
    }

    /**
     * Decides whether one cached part is stale. append, meaning no earlier sync, always gives
     * false. Otherwise a server time strictly newer than the local one gives true: local 100 and
     * server 150 gives true, 100 and 100 gives false. A server time with no local one gives true,
     * and a missing server time gives false.
     */
    private Boolean compareTimestamps(Long localTimeStamp, Long serverTimeStamp, boolean append) {
        if (append) {
            return false;
        }

        if (localTimeStamp != null) {
            if (serverTimeStamp != null) {
                return serverTimeStamp > localTimeStamp;
            } else {
                return false;
            }
        } else {
            if (serverTimeStamp != null) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Carries one request's outcome: a flag, the body or null, and a message.
     */
    public interface ResponseCallback<T> {
        void onResult(boolean isSuccess, T response, String errorMessage);
    }

    /**
     * A network that is still connecting counts as available, so a call may be sent and then fail
     * through onFailure; no active network gives false.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Gson parses the bodies, and the Guava adapter lets ApiService methods return
     * ListenableFuture as well as Call.
     */
    public Retrofit getRetrofit(final Context context) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl(context))
                    .client(getHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(GuavaCallAdapterFactory.create())
                    .build();
        }

        return retrofit;
    }

    /**
     * The proxy is built once per client over the shared Retrofit; the context matters only if
     * Retrofit has not been built yet.
     */
    public ApiService getApiService(Context context) {
        if (apiService == null) {
            apiService = getRetrofit(context).create(ApiService.class);
        }

        return apiService;
    }

    /**
     * The connect, read and write timeouts are each 60 * 60 = 3600 seconds, one hour.
     */
    public OkHttpClient getHttpClient() {
        if (httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(60 * 60, TimeUnit.SECONDS);
            builder.readTimeout(60 * 60, TimeUnit.SECONDS);
            builder.writeTimeout(60 * 60, TimeUnit.SECONDS);
            // An authenticated request goes out with the current token, so a call re-sent after a
            // token refresh carries the new one.
            builder.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Requests without an Authorization header, such as those built from
                    // buildCommonHeaders alone, pass through unchanged.
                    if (request.header("Authorization") == null) {
                        return chain.proceed(request);
                    }
                    // The token is read at send time from the app's ApiClient, with the
                    // application controller as the Context. A clone sent after refreshToken2
                    // therefore carries the new token, not the one put in its headers when it was
                    // built.
                    return chain.proceed(request.newBuilder().header("Authorization", AppController.getInstance().getApiClient().getAuthToken(AppController.getInstance())).build());
                }
            });
            httpClient = builder.build();
        }

        return httpClient;
    }

    /**
     * The context is unused. getRetrofit reads this only once, because the Retrofit instance is
     * static.
     */
    public String getBaseUrl(Context context) {
        // The system property api.baseUrl points the app at another server (the stand-in in stubs/).
        return System.getProperty("api.baseUrl", "https://service.example/api/");
    }
}
