package com.evdenia.sections.staticdata.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.sections.BaseFragment;
import com.google.android.sections.App;
import com.google.android.sections.AdManager;
import com.google.android.sections.ClipboardUtils;
import com.google.android.sections.StaticDataDetails;
import com.google.android.sections.BaseActivity;
import com.google.android.sections.StaticDataDetailView;
import com.google.android.sections.StaticDataDetailPresenter;
import com.evdenia.sweetestday.R;
import com.evdenia.widget.floatingmenu.FloatingActionButton;

/**
 * Detail screen for one StaticDataDetails item. It shows the item's HTML text and offers favorite, copy and
 * share buttons. The overridden showItem and showFavorite update the item and the favorite icon.
 */
public class StaticDataDetailFragment extends BaseFragment implements StaticDataDetailView {

    //==================================================================================
    // Private members
    //==================================================================================
    private final String tag = this.getClass().getSimpleName();

    @BindView(R.id.TextView_quote)
    TextView TextView_quote;
    @BindView(R.id.addFavBtn)
    FloatingActionButton addFavBtn;
    @BindView(R.id.copyBtn)
    FloatingActionButton copyBtn;
    @BindView(R.id.shareBtn)
    FloatingActionButton shareBtn;

    BaseActivity activity;

    private StaticDataDetailPresenter presenter;
    StaticDataDetails item = null;
    boolean isFavorite = false;

    //==================================================================================
    // Fragment Life Cycle
    //==================================================================================

    public StaticDataDetailFragment() {
        // Required empty public constructor
    }

    /**
     * params must carry "BUNDLE_KEY_IS_FAV" and "BUNDLE_KEY_SELECTED_ITEM", which onCreateView reads back
     * when the view is created.
     */
    public static StaticDataDetailFragment newInstance(Bundle params) {
        StaticDataDetailFragment instance = new StaticDataDetailFragment();
        instance.setArguments(params);
        return instance;
    }

    /**
     * The favorite button is kept only when isFavorite is set or the app config allows likes. Otherwise it
     * is removed from the layout. All three handlers do nothing while item is null.
     */
    private void setupButtons() {
        if (isFavorite || App.getInstance().getAppConfig().isLikeEnabled(activity)) {
            addFavBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item != null) {
                        // Visual Feedback for UX.
                        App.getInstance().getUtils().animateView(addFavBtn, 5);

                        // Adding item to Favorites
                        presenter.addFavorite(item);

                        // Prepare the result, so, when user back to Favorites Activity, fav contents will be refreshed.
                        Intent data = new Intent();
                        // This key must match the one FavStaticDataListFragment checks before
                        // reloading its list.
                        data.putExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", true);
                        activity.setResult(Activity.RESULT_OK, data);
                    }
                }
            });
        }
        else {
            addFavBtn.setVisibility(View.GONE);
        }

        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    // Visual Feedback for UX.
                    App.getInstance().getUtils().animateView(copyBtn, 5);

                    String stringForCopy = presenter.getCopyText(item);
                    App.getInstance().getAnalytics().logEvent(activity, "StaticData->copy", stringForCopy);
                    ClipboardUtils.copy(activity, stringForCopy);
                }
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    // Visual Feedback for UX.
                    App.getInstance().getUtils().animateView(shareBtn, 5);

                    String stringForShare = presenter.getShareText(item);
                    App.getInstance().getAnalytics().logEvent(activity, "StaticData->share", stringForShare);
                    presenter.share(item, stringForShare);
                }
            }
        });

        // The ad id follows the item's hash. With no item, the fixed 10002 is used.
        int uniqueAdId = item != null ? item.hashCode() : 10002;
        App.getInstance().getAdManager().showBannerAd(rootView.findViewById(R.id.LinearLayout_adViewContainer), uniqueAdId, AdManager.AdSize.MEDIUM);
    }

    /**
     * Nothing happens when item or its getDetails() is null, so the text and icon keep whatever they showed
     * before.
     */
    private void displayQuote() {
        if(item != null && item.getDetails() != null) {
            String htmlString = presenter.getHtml(item);
            // The flags overload of Html.fromHtml exists only from API 24 (N). Older devices use
            // the one-argument form.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                TextView_quote.setText(Html.fromHtml(htmlString,Html.FROM_HTML_MODE_COMPACT));
            }else {
                TextView_quote.setText(Html.fromHtml(htmlString));
            }

            // The favorite state is looked up by item.getId() each time the text is shown, so the icon
            // follows the stored state and not the argument flag.
            boolean isFav = presenter.isFavorite(item.getId());
            showFavorite(isFav);
        }
    }

    @Override
    public String getToolbarTitle() {
        // Falls back to the current section's title while no item is set.
        return (item != null) ? item.getTitle() : App.getInstance().getAppConfig().getCurrentSection(activity).getTitle();
    }

    public void reloadQuote() {
        // Without an item there is nothing to ask the presenter for, so this returns silently.
        if (item == null)
            return;

        presenter.reload(item);
    }

    @Override
    public void showItem(StaticDataDetails item) {
        // Any earlier item is replaced outright before the screen is redrawn.
        this.item = item;
        displayQuote();
    }

    @Override
    public void showFavorite(boolean favorite) {
        if(favorite)
            addFavBtn.setIcon(R.drawable.ic_action_favorite_liked);
        else
            addFavBtn.setIcon(R.drawable.ic_action_favorite);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_share, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_staticdata_details, container, false);

        // The activity must be set before setupButtons, which uses it in the favorite check and
        // the click handlers.
        activity = (BaseActivity) getActivity();
        ButterKnife.bind(this, rootView);

        // The arguments bundle must be present. A missing item, or one whose getDetails() is null, is
        // fetched through the presenter instead of being shown directly.
        Bundle inState = getArguments();

        // Getting isFavorite from input arguments.
        isFavorite = inState.getBoolean("BUNDLE_KEY_IS_FAV");

        // Getting selected Quote data Object from input arguments.
        item = inState.getParcelable("BUNDLE_KEY_SELECTED_ITEM");

        // After the flag and the item are read: the favorite check and the ad id use them.
        setupButtons();

        // init presenter
        presenter = new StaticDataDetailPresenter(activity, this, item);

        // Fill up UI.
        if (item == null || item.getDetails() == null) {
            // Item content is not sent by previous activity. So, we are loading it.
            reloadQuote();
        }
        else {
            displayQuote();
        }

        App.getInstance().getAppConfig().setSectionBackground(rootView, activity);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Clearing any already processing Ad Load.
        App.getInstance().getAdManager().destroyAds(activity, null);

        // The pending ad load is cleared before super.onDestroy() runs.
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // The reload menu entry fetches the current item again. Other entries fall through to
            // super.
            case R.id.action_reload:
                reloadQuote();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
