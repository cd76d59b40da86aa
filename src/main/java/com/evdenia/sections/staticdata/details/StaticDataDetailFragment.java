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

import com.google.android.sections.ab;
import com.google.android.sections.f5;
import com.google.android.sections.k1;
import com.google.android.sections.oy1;
import com.google.android.sections.qk1;
import com.google.android.sections.ua;
import com.google.android.sections.uk1;
import com.google.android.sections.vk1;
import com.evdenia.sweetestday.R;
import com.evdenia.widget.floatingmenu.FloatingActionButton;

/**
 * Detail screen for one qk1 item. It shows the item's HTML text and offers favorite, copy and
 * share buttons. The overridden H and F update the item and the favorite icon.
 */
public class StaticDataDetailFragment extends ab implements uk1 {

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

    ua activity;

    private vk1 presenter;
    qk1 item = null;
    boolean isFavorite = false;

    //==================================================================================
    // Fragment Life Cycle
    //==================================================================================

    public StaticDataDetailFragment() {
        // Required empty public constructor
    }

    /**
     * params must carry "BUNDLE_KEY_IS_FAV" and "BUNDLE_KEY_SELECTED_ITEM", which b1 reads back
     * when the view is created.
     */
    public static StaticDataDetailFragment newInstance(Bundle params) {
        StaticDataDetailFragment instance = new StaticDataDetailFragment();
        instance.j2(params);
        return instance;
    }

    /**
     * The favorite button is kept only when isFavorite is set or the f5 check passes. Otherwise it
     * is removed from the layout. All three handlers do nothing while item is null.
     */
    private void setupButtons() {
        if (isFavorite || f5.e().b().s(activity)) {
            addFavBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item != null) {
                        // Visual Feedback for UX.
                        f5.e().i().g(addFavBtn, 5);

                        // Adding item to Favorites
                        presenter.k(item);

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
                    f5.e().i().g(copyBtn, 5);

                    String stringForCopy = presenter.e(item);
                    f5.e().d().b(activity, "StaticData->copy", stringForCopy);
                    oy1.b(activity, stringForCopy);
                }
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    // Visual Feedback for UX.
                    f5.e().i().g(shareBtn, 5);

                    String stringForShare = presenter.i(item);
                    f5.e().d().b(activity, "StaticData->share", stringForShare);
                    presenter.l(item, stringForShare);
                }
            }
        });

        // The ad id follows the item's hash. With no item, the fixed 10002 is used.
        int uniqueAdId = item != null ? item.hashCode() : 10002;
        f5.e().a().h(l0.findViewById(R.id.LinearLayout_adViewContainer), uniqueAdId, k1.a.MEDIUM);
    }

    /**
     * Nothing happens when item or its b() is null, so the text and icon keep whatever they showed
     * before.
     */
    private void displayQuote() {
        if(item != null && item.b() != null) {
            String htmlString = presenter.g(item);
            // The flags overload of Html.fromHtml exists only from API 24 (N). Older devices use
            // the one-argument form.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                TextView_quote.setText(Html.fromHtml(htmlString,Html.FROM_HTML_MODE_COMPACT));
            }else {
                TextView_quote.setText(Html.fromHtml(htmlString));
            }

            // The favorite state is looked up by item.o() each time the text is shown, so the icon
            // follows the stored state and not the argument flag.
            boolean isFav = presenter.j(item.o());
            F(isFav);
        }
    }

    @Override
    public String A2() {
        // Falls back to the f5 title while no item is set.
        return (item != null) ? item.d() : f5.e().b().h(activity).getTitle();
    }

    public void reloadQuote() {
        // Without an item there is nothing to ask the presenter for, so this returns silently.
        if (item == null)
            return;

        presenter.h(item);
    }

    @Override
    public void H(qk1 item) {
        // Any earlier item is replaced outright before the screen is redrawn.
        this.item = item;
        displayQuote();
    }

    @Override
    public void F(boolean favorite) {
        if(favorite)
            addFavBtn.setIcon(R.drawable.ic_action_favorite_liked);
        else
            addFavBtn.setIcon(R.drawable.ic_action_favorite);
    }

    @Override
    public void X0(Bundle savedInstanceState) {
        super.X0(savedInstanceState);

        l2(true);
    }

    @Override
    public void a1(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_share, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu);
        super.a1(menu, inflater);
    }

    @Override
    public View b1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        l0 = inflater.inflate(R.layout.fragment_staticdata_details, container, false);

        // The activity must be set before setupButtons, which uses it in the favorite check and
        // the click handlers.
        activity = (ua) P();
        ButterKnife.bind(this, l0);

        setupButtons();

        // The arguments bundle must be present. A missing item, or one whose b() is null, is
        // fetched through the presenter instead of being shown directly.
        Bundle inState = U();

        // Getting isFavorite from input arguments.
        isFavorite = inState.getBoolean("BUNDLE_KEY_IS_FAV");

        // Getting selected Quote data Object from input arguments.
        item = inState.getParcelable("BUNDLE_KEY_SELECTED_ITEM");

        // init presenter
        presenter = new vk1(activity, this, item);

        // Fill up UI.
        if (item == null || item.b() == null) {
            // Item content is not sent by previous activity. So, we are loading it.
            reloadQuote();
        }
        else {
            displayQuote();
        }

        f5.e().b().X(l0, activity);
        return l0;
    }

    @Override
    public void f1() {
        // Clearing any already processing Ad Load.
        f5.e().a().i(activity, null);

        // The pending ad load is cleared before super.f1() runs.
        super.f1();
    }

    @Override
    public boolean l1(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // The reload menu entry fetches the current item again. Other entries fall through to
            // super.
            case R.id.action_reload:
                reloadQuote();
                break;
        }

        return super.l1(item);
    }
}
