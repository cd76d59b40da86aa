/*
 * Hosts FavStaticDataListFragment as the whole content view, with the Intent's extras as arguments
 * (an empty Bundle if absent). It adds the fragment only on a fresh start, so recreation keeps the
 * restored one.
 */
package com.evdenia.sections.staticdata.list;

import android.os.Bundle;

import com.google.android.sections.BaseActivity;

/** Shows the favourited static data; its extras ("BUNDLE_KEY_SCREEN_TITLE") are the screen's arguments. */
public class FavStaticDataListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, FavStaticDataListFragment.newInstance(args)).commitNow();
        }
    }
}
