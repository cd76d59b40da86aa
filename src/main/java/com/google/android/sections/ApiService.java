package com.google.android.sections;

import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * The app's REST API (paths relative to ApiClient.getBaseUrl). Data calls answer an ApiResponse
 * envelope, account calls an AuthResponse; the static data calls answer their type directly.
 */
public interface ApiService {
    /**
     * Each data call posts its request as the body. Headers are supplied per call.
     */
    @POST("app")
    Call<ApiResponse<AppData>> getApp(@Body UuidRequest request, @HeaderMap Map<String, String> headers);

    @POST("app/consolidated")
    Call<ApiResponse<ConsolidatedBaseData>> getConsolidateBaseData(@Body UuidRequest request, @HeaderMap Map<String, String> headers);

    @POST("app/timestamps")
    Call<ApiResponse<AppTimestamps>> getAppTimestamps(@Body UuidRequest request, @HeaderMap Map<String, String> headers);

    /** request: the app's uuid. */
    @POST("menus")
    Call<ApiResponse<Set<Menu>>> getMenus(@Body UuidRequest request, @HeaderMap Map<String, String> headers);

    /** request: a menu's uuid. */
    @POST("sections")
    Call<ApiResponse<Set<Section>>> getSections(@Body UuidRequest request, @HeaderMap Map<String, String> headers);

    /**
     * These per-section calls take a SectionRequest, while the app-level calls take a UuidRequest.
     */
    @POST("quotes")
    Call<ApiResponse<Set<Quote>>> getQuotes(@Body SectionRequest request, @HeaderMap Map<String, String> headers);

    @POST("contacts")
    Call<ApiResponse<Set<Contact>>> getContacts(@Body SectionRequest request, @HeaderMap Map<String, String> headers);

    @POST("weburls")
    Call<ApiResponse<Set<WebUrl>>> getWebUrls(@Body SectionRequest request, @HeaderMap Map<String, String> headers);

    @POST("htmltemplates")
    Call<ApiResponse<Set<HtmlTemplate>>> getHtmlTemplates(@Body SectionRequest request, @HeaderMap Map<String, String> headers);

    @POST("mediafiles")
    Call<ApiResponse<Set<MediaFile>>> getMediaFiles(@Body SectionRequest request, @HeaderMap Map<String, String> headers);

    /** The section's stories without their content (getStoryContent fetches it). */
    @POST("stories")
    Call<ApiResponse<Set<Story>>> getStories(@Body SectionRequest request, @HeaderMap Map<String, String> headers);

    /** request: a story's uuid. */
    @POST("stories/content")
    Call<ApiResponse<StoryContent>> getStoryContent(@Body UuidRequest request, @HeaderMap Map<String, String> headers);

    @POST("sociallinks")
    Call<ApiResponse<Set<SocialMediaLink>>> getSocialMediaLinks(@Body UuidRequest request, @HeaderMap Map<String, String> headers);

    @POST("applinks/all")
    Call<ApiResponse<Set<AppLink>>> getAllAppLinks(@Body UuidRequest request, @HeaderMap Map<String, String> headers);

    @POST("applinks/promoted")
    Call<ApiResponse<Set<PromotedAppLink>>> getPromotedAppLinks(@Body UuidRequest request, @HeaderMap Map<String, String> headers);

    @POST("applinks/similar")
    Call<ApiResponse<Set<SimilarAppLink>>> getSimilarAppLinks(@Body UuidRequest request, @HeaderMap Map<String, String> headers);

    @POST("applinks/consolidated")
    Call<ApiResponse<ConsolidatedAppLinks>> getConsolidateAppLinks(@Body UuidRequest request, @HeaderMap Map<String, String> headers);

    /** The files of one kind (request's resourceUuid: frame, sticker or background). */
    @POST("photoeditor/files")
    Call<ApiResponse<Set<PhotoEditorResourceFile>>> getPhotoEditorResourceFiles(@Body ResourceRequest request, @HeaderMap Map<String, String> headers);

    /** The sets of one type (request's ptnUuid: 1 frame, 2 sticker, 3 background). */
    @POST("photoeditor/sets")
    Call<ApiResponse<Set<PhotoEditorResourceSet>>> getPhotoEditorResourceSets(@Body ResourceRequest request, @HeaderMap Map<String, String> headers);

    @POST("photoeditor/consolidated")
    Call<ApiResponse<ConsolidatedPhotoEditorResources>> getConsolidatePhotoEditorResources(@Body UuidRequest request, @HeaderMap Map<String, String> headers);

    /** url: a file's URL, absolute or relative to the base URL (e.g. a resource file's url). */
    @GET
    Call<ResponseBody> downloadFile(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * dataId: the page's path and query under the base URL,
     * "staticdata?section=SECTION_UUID&start=INDEX&filter=TEXT" (pages of 20; filter optional).
     */
    @GET
    Call<StaticDataList> getStaticDataList(@Url String dataId, @HeaderMap Map<String, String> headers);

    /** dataId: an item's id. */
    @GET("staticdata/{id}")
    Call<StaticDataDetails> getStaticDataDetails(@Path("id") String dataId, @HeaderMap Map<String, String> headers);

    /**
     * A GET with no body; the caller's headers must carry whatever the server needs.
     */
    @GET("auth/profile")
    Call<AuthResponse<UserProfile>> getUserProfile(@HeaderMap Map<String, String> headers);

    @POST("auth/profile")
    Call<AuthResponse<String>> updateProfile(@Body UserProfile profile, @HeaderMap Map<String, String> headers);

    @POST("auth/refresh")
    Call<AuthResponse<AuthTokens>> refreshToken(@Body RefreshTokenRequest request, @HeaderMap Map<String, String> headers);

    /** Answers an empty body. */
    @POST("auth/logout")
    Call<Void> logout(@HeaderMap Map<String, String> headers);
}
