/*
 * Shows one section's static data as a paged list with optional search. onCreateView builds the
 * presenter before calling setupRecyclerView, which wires the adapter and the load-more listener
 * and then starts the first load with an empty filter from index 0. loadQuotes asks the presenter
 * for a page starting at a given index, and showPage, the StaticDataListView callback, appends
 * each page and stores the reported total in totalCount. The query field is shared by the search
 * handlers and the load-more listener, so later pages keep the last submitted filter. A submit or
 * a close clears the adapter and loads again from index 0.
 */
package com.evdenia.sections.staticdata.list;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.sections.BaseFragment;
import com.google.android.sections.RequestListener;
import com.google.android.sections.App;
import com.google.android.sections.StaticDataList;
import com.google.android.sections.StaticDataDetails;
import com.google.android.sections.BaseActivity;
import com.google.android.sections.StaticDataListView;
import com.google.android.sections.StaticDataListPresenter;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sweetestday.R;

public class StaticDataListFragment extends BaseFragment implements StaticDataListView {

    //==================================================================================
    // Private members
    //==================================================================================
    private final String tag = this.getClass().getSimpleName();

    @BindView(R.id.RecyclerView_quotes)
    SuperRecyclerView recyclerView;

    BaseActivity activity;
    /**
     * Set only when the SEARCH_BAR check passes in onCreateOptionsMenu, and null otherwise.
     */
    SearchView searchView;

    /**
     * The filter used for every load, where an empty string means no filter; the search handlers
     * set it and onMoreAsked reuses it for later pages.
     */
    String query = "";
    private StaticDataListPresenter presenter = null;
    private StaticDataListAdapter adapter = null;
    /**
     * Taken from each non-null result's getTotal() and compared in onMoreAsked.
     */
    private long totalCount = 0;

    //==================================================================================
    // Fragment Life Cycle
    //==================================================================================

    public StaticDataListFragment() {
        // Required empty public constructor
    }

    public static Fragment newInstance(Bundle params) {
        Fragment instance = new StaticDataListFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.fragment_quotes_list, container, false);

        activity = (BaseActivity) getActivity();
        ButterKnife.bind(this, rootView);

        // Get the Fragment input arguments.
        Bundle inArgs = getArguments();

        // init presenter
        presenter = new StaticDataListPresenter(activity, this);

        // Must come after the presenter assignment, because setupRecyclerView starts a load
        // through the presenter at once.
        setupRecyclerView();

        App.getInstance().getAppConfig().setSectionBackground(rootView, activity);
        return rootView;
    }

    //==================================================================================
    // Private functions
    //==================================================================================

    private void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);

        // Created with a null list, so the empty check at the end of this method passes.
        adapter = new StaticDataListAdapter(activity, null);
        recyclerView.setAdapter(adapter);

        // onMoreAsked runs as the user nears the end of the list, and 10 is passed as the
        // SuperRecyclerView threshold for that.
        recyclerView.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                // Number of pages of 20 items already loaded in adapter.
                int totalLoadedItems = adapter.getItemCount()/ 20;
                // Counts started pages of 20, where a partly filled page counts as one; for
                // example, 45 items gives 2 plus 1, so 3.
                if (adapter.getItemCount() % 20 > 0) {
                    totalLoadedItems++;
                }

                // Asks for more only when totalCount exceeds that page count and at least 20 items
                // are held. For example, 40 items with totalCount 5 loads from index 40 with the
                // current query, while 15 items never asks for more.
                if (totalCount > totalLoadedItems && adapter.getItemCount() >= 20) {
                    loadQuotes(query, adapter.getItemCount());
                }
                else {
                    // Otherwise the more-progress row is hidden and the loading-more state is
                    // reset, so the list does not stay in a loading state.
                    recyclerView.hideMoreProgress();
                    recyclerView.setLoadingMore(false);
                }
            }
        }, 10);

        adapter.setOnItemClickListener(new StaticDataListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, StaticDataDetails item) {
                // Visual Feedback for UX.
                App.getInstance().getUtils().animateView(v, 5);

                presenter.openDetail(item, false);
            }

        });

        // The adapter was just created empty, so this starts the first load from index 0 with no
        // filter, and query is reset to match.
        if (adapter.getItemCount() == 0) {
            query = "";
            loadQuotes("", adapter.getItemCount());
        }
    }

    public void loadQuotes(String filterText, int startIndex) {
        presenter.loadPage(filterText, startIndex, new RequestListener() {
            @Override
            public void onStart() {
                // Only a load from index 0 shows the centered progress indicator; later pages skip
                // it.
                if (startIndex == 0) {
                    activity.showProgress(Gravity.CENTER);
                }
            }

            @Override
            public void onComplete(boolean isCanceled, String... messages) {
                // The progress indicator is hidden on every completion, canceled or not, but
                // messages reach presenter.showMessages only when the load was not canceled.
                activity.hideProgress();
                if (!isCanceled) {
                    presenter.showMessages(messages);
                }
            }
        });
    }

    //==================================================================================
    // Common from BaseFragment
    //==================================================================================

    @Override
    public String getToolbarTitle() {
        return App.getInstance().getAppConfig().getCurrentSection(activity).getTitle();
    }

    //==================================================================================
    // Implementing StaticDataListView
    //==================================================================================

    @Override
    public void showPage(StaticDataList result) {
        // A null result keeps the old totalCount and rows. Otherwise rows are appended rather than
        // replaced, unlike in the favorites list.
        if (result != null) {
            totalCount = result.getTotal();
            if (result.getItems() != null && result.getItems().size() > 0) {
                // The count is taken before adding. With 20 items held and 20 added, the change
                // runs from 19 to the end (19, 21); on an empty list from 0.
                int lastCount = adapter.getItemCount();
                adapter.addItems(result.getItems());

                int changedFrom = Math.max(lastCount - 1, 0);
                adapter.notifyItemRangeChanged(changedFrom, adapter.getItemCount() - changedFrom);
            }
        }

        // Stops the swipe-to-refresh spinner on every page.
        recyclerView.getSwipeToRefresh().setRefreshing(false);

        if(adapter.getItemCount() == 0) {
            // An empty list after a load shows the generic error message.
            activity.showMessage(recyclerView, getString(R.string.something_went_wrong));
        }
    }

    //==================================================================================
    // Options Menu of this Fragment
    //==================================================================================

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_search, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu);

        MenuItem searchMenu = menu.findItem(R.id.action_search);

        // The search action is shown only when the "SEARCH_BAR" check passes for the current section.
        if(App.getInstance().getAppConfig().hasTag(App.getInstance().getAppConfig().getCurrentSection(activity),"SEARCH_BAR")){
            searchMenu.setVisible(true);
            // The action view must be an androidx SearchView, or this cast throws.
            searchView = (SearchView) searchMenu.getActionView();
            searchView.setIconifiedByDefault(true);

            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Closing drops the filter, clears the rows and reloads from index 0, since
                    // the count is zero after the clear.
                    query = "";
                    // Here query has been cancelled; so make query string empty.
                    adapter.clearItems();
                    loadQuotes(query, adapter.getItemCount());

                    // Returning false keeps SearchView's own close handling.
                    return false;
                }
            });

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String s) {
                    // Typing is consumed without loading anything; a search runs only on submit.
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String s) {
                    // Focus is taken off the field once the query is submitted.
                    searchView.clearFocus();
                    // Storing the query before loading lets onMoreAsked request later pages with
                    // the same filter.
                    query = s;
                    adapter.clearItems();
                    // Clearing first makes the load start at index 0 and stops the old unfiltered
                    // rows from staying above the results.
                    loadQuotes(query, adapter.getItemCount());
                    return true;
                }
            });
        }else{
            // When the SEARCH_BAR check fails for the section, no search action is shown and
            // searchView stays null.
            searchMenu.setVisible(false);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

}
