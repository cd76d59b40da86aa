package com.google.android.sections;

import android.view.Gravity;

import com.evdenia.sweetestday.R;

/**
 * Presenter of the static data detail: the item's HTML, its copy and share texts, sharing,
 * favourites kept on the device, and reloading the item's details from the server.
 */
public class StaticDataDetailPresenter {
    private final BaseActivity activity;
    private final StaticDataDetailView view;

    /** item is the one the screen opened with; each call takes the item it is about. */
    public StaticDataDetailPresenter(BaseActivity activity, StaticDataDetailView view, StaticDataDetails item) {
        this.activity = activity;
        this.view = view;
    }

    /** The item's details, as HTML. */
    public String getHtml(StaticDataDetails item) {
        // May be null: list pages carry items without details.
        return item.getDetails();
    }

    /** The item as plain text: its details, or its description while it has none. */
    public String getCopyText(StaticDataDetails item) {
        // Falls back to the description while the item has no details; both null give "".
        String html = item.getDetails() != null ? item.getDetails() : item.getDescription();
        // trim drops leading and trailing whitespace from the plain text.
        return HtmlUtils.fromHtml(html == null ? "" : html).toString().trim();
    }

    /** The text to share: the plain text, signed with the app's name. */
    public String getShareText(StaticDataDetails item) {
        // Example: copy text "Hello" with app name "App" gives "Hello\n\n- App".
        return getCopyText(item) + "\n\n- " + activity.getString(R.string.app_name);
    }

    /** Offers the text to the apps that can send it. */
    public void share(StaticDataDetails item, String text) {
        // The item's title goes as the subject, the text as plain text.
        AppServices.getInstance().getShareHelper().share(new HostContext(activity), new ShareRequest(
                activity.getString(R.string.share), item.getTitle(), text, null, "text/plain", null, null));
    }

    /** Keeps the item among the favourites on the device. */
    public void addFavorite(StaticDataDetails item) {
        StaticData data = new StaticData();
        // The item's id becomes the row's key, so favouriting twice keeps one row.
        data.setUuid(item.getId());
        Section section = App.getInstance().getAppConfig().getCurrentSection(activity);
        data.setSectionId(section != null ? section.getUuid() : null);
        data.setTitle(item.getTitle());
        data.setDescription(item.getDescription());
        // The details HTML is kept so a favourite opens without reloading.
        data.setPropertyMap(item.getDetails());
        AppController.getInstance().getDataManager().getDatabase().getStaticDataDao().insert(data);
        // Reads the state back from the database instead of assuming the insert stored the row.
        view.showFavorite(isFavorite(item.getId()));
    }

    /** Whether the item with this id is a favourite. */
    public boolean isFavorite(Long id) {
        // A null id matches no row, so the answer is false.
        return AppController.getInstance().getDataManager().getDatabase().getStaticDataDao().getByUuid(id) != null;
    }

    /** Loads the item's details from the server and shows the item with them. */
    public void reload(StaticDataDetails item) {
        AppController.getInstance().getApiClient().getStaticDataDetails(activity, String.valueOf(item.getId()), new StaticDataDetailsListener() {
            @Override
            public void onStart() {
                activity.showProgress(Gravity.CENTER);
            }

            @Override
            public void onComplete(boolean isSuccess, StaticDataDetails result) {
                // Progress is hidden first, on success and on failure alike.
                activity.hideProgress();
                // A failure or a null result leaves the shown item as it was and only shows the
                // message.
                if (isSuccess && result != null) {
                    view.showItem(result);
                } else {
                    activity.showMessage(activity.findViewById(android.R.id.content), activity.getString(R.string.something_went_wrong));
                }
            }
        });
    }
}
