/*
 * Shows the user's favorite static data items as a single list, with no paging or search.
 * onCreateView reads the screen title, builds the presenter, sets up the adapter and its click
 * handling, and asks the presenter for favorites through loadItems. showPage, the
 * StaticDataListView callback, replaces the adapter's whole content each time it runs. The result
 * callback registered on the activity reloads the list when a returning screen reports RESULT_OK
 * with the refresh extra, which is the extra the detail fragment's favorite button puts in its
 * result.
 */
package com.evdenia.sections.staticdata.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.sections.BaseFragment;
import com.google.android.sections.App;
import com.google.android.sections.StaticDataList;
import com.google.android.sections.StaticDataDetails;
import com.google.android.sections.BaseActivity;
import com.google.android.sections.StaticDataListView;
import com.google.android.sections.StaticDataListPresenter;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sweetestday.R;

public class FavStaticDataListFragment extends BaseFragment implements StaticDataListView {

    //==================================================================================
    // Private members
    //==================================================================================
    private final String tag = this.getClass().getSimpleName();

    @BindView(R.id.RecyclerView_quotes)
    SuperRecyclerView recyclerView;

    BaseActivity activity;

    /**
     * Read from BUNDLE_KEY_SCREEN_TITLE in onCreateView and used in the toolbar title.
     */
    String screenTitle = null;
    private StaticDataListPresenter presenter = null;
    private StaticDataListAdapter adapter = null;

    //==================================================================================
    // Fragment Life Cycle
    //==================================================================================

    public FavStaticDataListFragment() {
        // Required empty public constructor
    }

    public static Fragment newInstance(Bundle params) {
        Fragment instance = new FavStaticDataListFragment();
        instance.setArguments(params);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enabling Options Menu of this Fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is shared with StaticDataListFragment and holds the RecyclerView_quotes list.
        View rootView = inflater.inflate(R.layout.fragment_quotes_list, container, false);

        activity = (BaseActivity) getActivity();
        ButterKnife.bind(this, rootView);

        // Get the Fragment input arguments.
        screenTitle = getArguments().getString("BUNDLE_KEY_SCREEN_TITLE", "Data");

        // init presenter
        presenter = new StaticDataListPresenter(activity, this);

        // Runs after the presenter exists and before loadItems, so the adapter is in place before
        // any favorites are shown.
        setupRecyclerView();

        App.getInstance().getAppConfig().setAppBackground(rootView, activity);

        // Loading items for display. This is very first time; so, no Text filter and
        // it will start from beginning index; that is zero.
        loadItems("", 0);

        // this is some results come from another activity. So, we should refresh our adapter.
        activity.setResultCallback(new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // All three checks must pass before a reload happens: RESULT_OK, non-null data,
                // and BUNDLE_KEY_REFRESH_FAV_PAGE set to true; anything else leaves the list as it
                // is.
                if(result.getResultCode() == Activity.RESULT_OK){
                    if(result.getData() != null){
                        Intent data = result.getData();
                        if(data.getBooleanExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", false)) {
                            // Reloads from the start so that added or removed favorites appear,
                            // and showPage clears the old rows first.
                            loadItems("", 0);
                        }
                    }
                }
            }
        });

        return rootView;
    }

    //==================================================================================
    // Private functions
    //==================================================================================

    private void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);

        // Starts with a null list, which the adapter treats as empty.
        adapter = new StaticDataListAdapter(activity, null);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new StaticDataListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, StaticDataDetails item) {
                // Visual Feedback for UX.
                App.getInstance().getUtils().animateView(v, 5);

                // Passes true, where StaticDataListFragment passes false for the same call.
                presenter.openDetail(item, true);
            }

        });
    }

    public void loadItems(String filterText, int startIndex) {
        // Used for the first load and for each refresh result, and both of those callers pass an
        // empty filter and index 0.
        presenter.loadFavorites();
    }

    //==================================================================================
    // Common from BaseFragment
    //==================================================================================

    @Override
    public String getToolbarTitle() {
        // With no title argument, screenTitle is "Data", which gives "Liked Data".
        return "Liked" + " " + screenTitle;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    //==================================================================================
    // Implementing StaticDataListView
    //==================================================================================

    @Override
    public void showPage(StaticDataList result) {
        // Clearing all previously shown items.
        adapter.clearItems();
        // A null result or an empty item list leaves the adapter empty after the clear above.
        if (result != null) {
            if (result.getItems() != null && result.getItems().size() > 0) {
                adapter.addItems(result.getItems());
            }
        }

        // Stops the swipe-to-refresh spinner whatever the result.
        recyclerView.getSwipeToRefresh().setRefreshing(false);

        if(adapter.getItemCount() == 0) {
            // An empty favorites list shows the not-found message on the list view.
            activity.showMessage(recyclerView, getString(R.string.fav_staticdata_list_content_not_found));
        }

    }
}
