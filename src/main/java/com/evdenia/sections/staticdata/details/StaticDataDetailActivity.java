/*
 * Hosts StaticDataDetailFragment as the whole content view. It passes on the launching Intent's
 * extras, or an empty Bundle when there are none, and adds the fragment only when not recreated,
 * since the fragment manager restores it otherwise.
 */
package com.evdenia.sections.staticdata.details;

import android.os.Bundle;

import com.google.android.sections.BaseActivity;

/** Shows one static data item; its extras ("BUNDLE_KEY_SELECTED_ITEM", "BUNDLE_KEY_IS_FAV") are the screen's arguments. */
public class StaticDataDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, StaticDataDetailFragment.newInstance(args)).commitNow();
        }
    }
}
