/*
 * Hosts ContactDetailFragment as the whole content view, handing it the launching Intent's extras
 * (or an empty Bundle when there are none). This happens only on first creation, so a recreated
 * activity keeps its restored fragment.
 */
package com.evdenia.sections.contacts.details;

import android.os.Bundle;

import com.google.android.sections.BaseActivity;

/** Shows one contact: the Intent's extras carry the page under BUNDLE_KEY_HTMLPAGE_SELECTED. */
public class ContactDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ContactDetailFragment.newInstance(args)).commitNow();
        }
    }
}
