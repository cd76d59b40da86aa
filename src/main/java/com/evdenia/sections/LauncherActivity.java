/*
 * Chains two RequestListener callbacks on AppController's ApiClient: the timestamp request's
 * onStart shows a centred progress indicator, and its onComplete checks the stored sections and
 * timestamps to decide whether the consolidated request must run before the list is built. Every
 * branch ends in showStaticDataSection, which hides that progress and reads sections from the
 * DataManager database that both requests write to.
 */
package com.evdenia.sections;

import android.os.Bundle;
import android.view.Gravity;

import com.evdenia.sections.staticdata.list.StaticDataListFragment;
import com.evdenia.sweetestday.R;
import com.google.android.sections.App;
import com.google.android.sections.AppController;
import com.google.android.sections.AppTimestamps;
import com.google.android.sections.BaseActivity;
import com.google.android.sections.DataManager;
import com.google.android.sections.RequestListener;
import com.google.android.sections.Section;

import java.util.List;

/**
 * The app's start: syncs with the server (the timestamps, then the consolidated data when none is
 * stored or the timestamps mark it stale), makes the first static data section current and shows
 * its list.
 */
public class LauncherActivity extends BaseActivity {
    /** The section type whose content is static data. */
    private static final long SECTION_TYPE_STATIC_DATA = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sync runs only on a fresh start; after recreation (e.g. rotation) the fragment
        // manager restores the list fragment, and syncing again would repeat both network calls
        // and replace it.
        if (savedInstanceState == null) sync();
    }

    private void sync() {
        // Neither listener looks at isSuccess, so a failed timestamp request still falls through
        // to the stored data check below.
        AppController.getInstance().getApiClient().updateAppTimestamps2(this, new RequestListener() {
            @Override
            public void onStart() {
                showProgress(Gravity.CENTER);
            }

            @Override
            public void onComplete(boolean isSuccess, String... messages) {
                DataManager data = AppController.getInstance().getDataManager();
                AppTimestamps timestamps = data.getAppTimestamps(LauncherActivity.this);
                // Boolean.TRUE.equals treats a null flag as false, so a missing flag never forces
                // a reload. An empty section table always forces one, whatever the flags say.
                if (data.getDatabase().getSectionDao().getAll().isEmpty()
                        || Boolean.TRUE.equals(timestamps.getRefreshRequired())
                        || Boolean.TRUE.equals(timestamps.getMenuRefreshRequired())
                        || Boolean.TRUE.equals(timestamps.getSectionRefreshRequired())) {
                    // onStart is empty because the progress from the first request is still
                    // showing. On failure, the list is built from whatever sections are already
                    // stored.
                    AppController.getInstance().getApiClient().getConsolidateBaseData2(LauncherActivity.this, new RequestListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onComplete(boolean isSuccess, String... messages) {
                            showStaticDataSection();
                        }
                    });
                } else {
                    showStaticDataSection();
                }
            }
        });
    }

    /**
     * Takes the first static data section in the order the DAO returns them. With none stored
     * (e.g. a first launch where both requests failed), it shows an error and leaves the content
     * view empty.
     */
    private void showStaticDataSection() {
        hideProgress();
        List<Section> sections = AppController.getInstance().getDataManager().getDatabase().getSectionDao().getBySectionType(SECTION_TYPE_STATIC_DATA);
        if (sections.isEmpty()) {
            showMessage(findViewById(android.R.id.content), getString(R.string.something_went_wrong));
            return;
        }
        // AppConfig keeps the section in memory and stores its uuid in preferences, so
        // getCurrentSection can find it again in a fresh process.
        App.getInstance().getAppConfig().setCurrentSection(this, sections.get(0));
        // commitNow applies the replace synchronously, so the fragment, given an empty arguments
        // Bundle, is attached before this method returns.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, StaticDataListFragment.newInstance(new Bundle())).commitNow();
    }
}
