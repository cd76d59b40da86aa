package com.google.android.sections;

import android.content.Intent;
import android.net.Uri;

import com.evdenia.sections.staticdata.details.StaticDataDetailActivity;
import com.evdenia.sweetestday.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the static data lists: pages of 20 of the current section's items from the server,
 * filtered by the search text; the favourites kept on the device; opening an item's detail.
 */
public class StaticDataListPresenter {
    private final BaseActivity activity;
    private final StaticDataListView view;

    public StaticDataListPresenter(BaseActivity activity, StaticDataListView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Loads the page that starts at item start, of the items whose title or description holds
     * filter ("" for all). The view gets the page (null on failure); then the listener hears
     * onComplete(true), or onComplete(false, why) when the request failed.
     */
    public void loadPage(String filter, int start, RequestListener listener) {
        Section section = App.getInstance().getAppConfig().getCurrentSection(activity);
        // Uri.encode escapes the uuid and the filter, so a filter like "a&b" goes as "a%26b" and
        // cannot add a parameter. Example: start 20, no filter gives
        // "staticdata?section=<uuid>&start=20".
        String dataId = "staticdata?section=" + Uri.encode(section.getUuid()) + "&start=" + start
                + (filter == null || filter.isEmpty() ? "" : "&filter=" + Uri.encode(filter));
        AppController.getInstance().getApiClient().getStaticDataList(activity, dataId, new StaticDataListListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onComplete(boolean isSuccess, StaticDataList result) {
                // The view gets the page before the listener hears the outcome, also on failure
                // when result is null.
                view.showPage(result);
                if (isSuccess) {
                    listener.onComplete(true);
                } else {
                    listener.onComplete(false, activity.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    /** Shows the messages of a failed load. */
    public void showMessages(String... messages) {
        // Skips null and empty messages and joins the rest with newlines: ("a", null, "", "b")
        // shows "a\nb". Shows nothing when none is left.
        StringBuilder text = new StringBuilder();
        for (String message : messages) {
            if (message == null || message.isEmpty()) continue;
            if (text.length() > 0) text.append('\n');
            text.append(message);
        }
        if (text.length() > 0) activity.showMessage(activity.findViewById(android.R.id.content), text.toString());
    }

    /** Loads the current section's favourites (all in one page). */
    public void loadFavorites() {
        List<StaticDataDetails> items = new ArrayList<>();
        Section section = App.getInstance().getAppConfig().getCurrentSection(activity);
        // With no current section this looks up a null sectionId, which matches no row: the list
        // is empty.
        for (StaticData data : AppController.getInstance().getDataManager().getDatabase().getStaticDataDao().getBySectionId(section != null ? section.getUuid() : null)) {
            items.add(new StaticDataDetails(data.getUuid(), data.getTitle(), data.getDescription(), data.getPropertyMap()));
        }
        // The total is the count of favourites, so getTotal turns it into pages: 25 favourites
        // give 2.
        view.showPage(new StaticDataList(items.size(), items));
    }

    /** Opens the item's detail; its result comes back to the activity's result callback. */
    public void openDetail(StaticDataDetails item, boolean isFavorite) {
        Intent intent = new Intent(activity, StaticDataDetailActivity.class);
        // The item goes as a Parcelable, through StaticDataDetails.writeToParcel.
        intent.putExtra("BUNDLE_KEY_SELECTED_ITEM", item);
        intent.putExtra("BUNDLE_KEY_IS_FAV", isFavorite);
        // Launched through the activity's launcher, so the detail's result reaches its callback.
        activity.launcher.launch(intent);
    }
}
