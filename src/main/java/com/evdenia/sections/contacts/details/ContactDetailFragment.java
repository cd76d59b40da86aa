/*
 * Shows one contact page in a detail screen: each row (logo, title, detail, address, phone, email,
 * website) appears only when its value is non-empty, and its button opens a map, starts an SMS or
 * call, composes an email or opens the site. onCreateView inflates and binds the layout, reads the
 * page from the fragment arguments, builds the presenter with it and fills the views; setPage
 * later swaps the page and fills them again. The shared page field also drives the toolbar title,
 * the like icon, and the share and like menu actions, which go through the presenter.
 */
package com.evdenia.sections.contacts.details;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.sections.AdManager;
import com.google.android.sections.App;
import com.google.android.sections.BaseActivity;
import com.google.android.sections.BaseFragment;
import com.google.android.sections.ContactDetailPresenter;
import com.google.android.sections.ContactDetailView;
import com.google.android.sections.HtmlPage;
import com.google.android.sections.HtmlUtils;
import com.evdenia.sweetestday.R;

import java.util.ArrayList;

public class ContactDetailFragment extends BaseFragment implements ContactDetailView {

    private final String tag = getClass().getSimpleName();
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView, so updatePageViews and
     * setPage must not run before that call.
     */
    @BindView(R.id.ImageView_logo)
    ImageView ImageView_logo;
    @BindView(R.id.TextView_title)
    TextView TextView_title;
    @BindView(R.id.TextView_detail)
    TextView TextView_detail;
    @BindView(R.id.TextView_address)
    TextView TextView_address;
    @BindView(R.id.TextView_phone)
    TextView TextView_phone;
    @BindView(R.id.TextView_email)
    TextView TextView_email;
    @BindView(R.id.TextView_website)
    TextView TextView_website;
    @BindView(R.id.Button_openMap)
    ImageButton Button_openMap;
    @BindView(R.id.Button_phoneCall)
    ImageButton Button_phoneCall;
    @BindView(R.id.Button_msg)
    ImageButton Button_msg;
    @BindView(R.id.Button_sendEmail)
    ImageButton Button_sendEmail;
    @BindView(R.id.Button_openWebsite)
    ImageButton Button_openWebsite;
    @BindView(R.id.LinearLayout_website)
    LinearLayout LinearLayout_website;
    @BindView(R.id.LinearLayout_email)
    LinearLayout LinearLayout_email;
    @BindView(R.id.LinearLayout_phone)
    LinearLayout LinearLayout_phone;
    @BindView(R.id.LinearLayout_address)
    LinearLayout LinearLayout_address;
    @BindView(R.id.LinearLayout_detail)
    LinearLayout LinearLayout_detail;
    @BindView(R.id.LinearLayout_title)
    LinearLayout LinearLayout_title;
    @BindView(R.id.LinearLayout_logo)
    LinearLayout LinearLayout_logo;
    /**
     * The Presenter class of MVP
     */
    private ContactDetailPresenter presenter;
    /**
     * Set in onCreateOptionsMenu; setLiked uses it without a check, so setLiked must only be
     * called after the menu has been created.
     */
    MenuItem likeMenuItem;

    /**
     * Null until onCreateView reads the arguments or setPage supplies a page; the title, menu and
     * ad code all check for null before reading it.
     */
    HtmlPage page = null;

    /**
     * Cast from getActivity() in onCreateView; used for image loading, analytics, app config,
     * intent resolution, launching and setting the result.
     */
    BaseActivity activity;

    @Override
    public String getToolbarTitle() {

        // The page title wins when it is non-empty; a null or empty title falls back to the title
        // of the current section from the app config.
        if(page != null && page.getTitle() != null && page.getTitle().length() > 0){
            return page.getTitle();
        }
        return App.getInstance().getAppConfig().getCurrentSection(activity).getTitle();
    }
    /**
     * Fills the views from page, then always requests the banner ad, even with no page; it needs
     * rootView and the bound views to exist.
     */
    private void updatePageViews() {

        // update the views from the current page
        if (page != null) {

            // hide all sections
            LinearLayout_website.setVisibility(View.GONE);
            // Every row is hidden first, so when setPage replaces the page, rows of the previous
            // page that the new one lacks do not stay visible.
            LinearLayout_email.setVisibility(View.GONE);
            LinearLayout_phone.setVisibility(View.GONE);
            LinearLayout_address.setVisibility(View.GONE);
            LinearLayout_detail.setVisibility(View.GONE);
            LinearLayout_title.setVisibility(View.GONE);
            LinearLayout_logo.setVisibility(View.GONE);

            if(page.getLogo() != null && page.getLogo().length() > 0){
                // set the logo
                LinearLayout_logo.setVisibility(View.VISIBLE);
                // The logo name is turned into a URL by the app utils; the placeholder icon shows
                // while the image loads, and RESOURCE caches the decoded image on disk.
                Glide.with(this.activity)
                        .load(App.getInstance().getUtils().getImageUrl(this.activity, page.getLogo()))
                        .placeholder(R.drawable.ic_supervisor_account)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ImageView_logo);

            }
            if(page.getTitle() != null && page.getTitle().length() > 0){
                // set the title
                LinearLayout_title.setVisibility(View.VISIBLE);
                TextView_title.setText(page.getTitle());
            }

            // show the detail text, or the category name when there is none
            if(page.getDetail() != null && page.getDetail().length() > 0){
                LinearLayout_detail.setVisibility(View.VISIBLE);
                // The HTML is rendered to text, its styling is dropped by toString, and
                // surrounding whitespace is trimmed.
                TextView_detail.setText(HtmlUtils.fromHtml(page.getDetail()).toString().trim());
            }else {
                // Unlike the other rows, the detail row is always shown; without detail text it
                // reads, for a section titled Food, "Category 'Food'".
                LinearLayout_detail.setVisibility(View.VISIBLE);
                TextView_detail.setText( "Category '" +  App.getInstance().getAppConfig().getCurrentSection(this.activity).getTitle() + "'");
            }
            if(page.getAddress() != null && page.getAddress().length() > 0){
                LinearLayout_address.setVisibility(View.VISIBLE);
                TextView_address.setText(page.getAddress());
                Button_openMap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        App.getInstance().getUtils().animateView(Button_openMap, 5);
                        App.getInstance().getAnalytics().logEvent(activity, "Contacts->open map", "Id="+page.getId());
                        // The address is URI-encoded so spaces and symbols stay inside the q
                        // parameter, e.g. "1 Main St" becomes "1%20Main%20St".
                        String uri = "http://maps.google.co.in/maps?q=" + Uri.encode(page.getAddress());
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        // Launching only when some app resolves the intent avoids an
                        // ActivityNotFoundException; this one goes through the activity's
                        // launcher, not startActivity.
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.launcher.launch(intent);
                        }
                    }
                });
            }

            if(page.getPhone() != null && page.getPhone().length() > 0){
                LinearLayout_phone.setVisibility(View.VISIBLE);
                TextView_phone.setText(page.getPhone());

                Button_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        App.getInstance().getUtils().animateView(Button_msg, 5);
                        App.getInstance().getAnalytics().logEvent(activity, "Contacts->send sms", "Id="+page.getId());
                        // The phone string is parsed by the presenter on each click, so it always
                        // reflects the page shown at that moment.
                        ArrayList<String> phones = presenter.parsePhoneNumbers(page.getPhone());
                        presenter.sendSms(phones);
                    }
                });
                Button_phoneCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        App.getInstance().getUtils().animateView(Button_phoneCall, 5);
                        App.getInstance().getAnalytics().logEvent(activity, "Contacts->initiate call", "Id="+page.getId());
                        ArrayList<String> phones = presenter.parsePhoneNumbers(page.getPhone());
                        presenter.makeCall(phones);
                    }
                });
            }

            if(page.getEmail() != null && page.getEmail().length() > 0){
                LinearLayout_email.setVisibility(View.VISIBLE);
                TextView_email.setText(page.getEmail());

                Button_sendEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        App.getInstance().getUtils().animateView(Button_sendEmail, 5);
                        App.getInstance().getAnalytics().logEvent(activity, "Contacts->send email", "Id="+page.getId());
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                        // EXTRA_EMAIL takes an array of addresses; the subject is built from the
                        // page title.
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{page.getEmail()});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Contact : " + page.getTitle());
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                });
            }
            if(page.getWebsite() != null && page.getWebsite().length() > 0){
                LinearLayout_website.setVisibility(View.VISIBLE);
                TextView_website.setText(page.getWebsite());
                Button_openWebsite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        App.getInstance().getUtils().animateView(Button_openWebsite, 5);
                        App.getInstance().getAnalytics().logEvent(activity, "Contacts->open website", "Id="+page.getId());
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(page.getWebsite()));
                        // The website string is parsed as given; it is opened only when some app
                        // can handle it (a website stored without a scheme may have none).
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                });
            }

        }


        // show the banner ad
        int adSlot = page != null ? page.hashCode() : 10001;
        // The ad goes into a container looked up from rootView rather than a bound field; the slot
        // is the page hash code, or 10001 when there is no page.
        App.getInstance().getAdManager().showBannerAd(
                (LinearLayout)rootView.findViewById(R.id.LinearLayout_adViewContainer),
                adSlot, AdManager.AdSize.MEDIUM);
    }


    /**
     * Delegates to the presenter, which controls the progress indicator.
     */
    public void setProgressVisible(boolean visible) {
        presenter.showProgress(visible);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void setLiked(boolean isLiked) {
        if(isLiked) {
            likeMenuItem.setIcon(R.drawable.ic_action_favorite_liked);
        } else {
            likeMenuItem.setIcon(R.drawable.ic_action_favorite);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_like_share, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu);
        // The like item is looked up after inflating both menus; when liking is disabled it is
        // hidden, but its icon is still set from the page's liked state.
        likeMenuItem = menu.findItem(R.id.menu_item_like);

        boolean isLiked = false;

        if(!App.getInstance().getAppConfig().isLikeEnabled(this.activity)){
            likeMenuItem.setVisible(false);
        }
        isLiked = page != null && page.isLiked();
        setLiked(isLiked);

        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before updatePageViews runs, because the ad container is
        // looked up in it.
        rootView = inflater.inflate(R.layout.fragment_contact_details, container, false);
        activity = (BaseActivity) getActivity();

        ButterKnife.bind(this, rootView);

        // read the selected page
        page = this.getArguments().getParcelable("BUNDLE_KEY_HTMLPAGE_SELECTED");
        // init presenter
        presenter = new ContactDetailPresenter(activity, this, page);

        // With no page in the arguments only the progress indicator is hidden and the rows keep
        // their layout defaults; otherwise the views are filled right away.
        if(page == null) {
            this.setProgressVisible(false);
        }else {
            updatePageViews();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Releases the ads shown through the app's ad manager when the fragment is destroyed.
        App.getInstance().getAdManager().destroyAds(activity, null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (R.id.menu_item_share == item.getItemId()) {
            // share
            presenter.share(page);
        }else if (R.id.menu_item_like == item.getItemId()) {
            // After the presenter toggles the like, the activity result carries
            // BUNDLE_KEY_REFRESH_FAV_PAGE = true so the caller can refresh its favourites list;
            // the super result is returned for every item.
            presenter.toggleLike(page);
            Intent i = new Intent();

            i.putExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", true);
            activity.setResult(Activity.RESULT_OK, i);

        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * A factory method for this fragment
     *
     * @return the new fragment with the given arguments
     */
    public static Fragment newInstance(Bundle bundle) {
        // The bundle should hold the HtmlPage under "BUNDLE_KEY_HTMLPAGE_SELECTED", the key
        // onCreateView reads it from.
        Fragment fragment = new ContactDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPage(HtmlPage page) {
        // Replaces the shown page and refills every row; callers must wait until the views are
        // bound.
        this.page = page;
        updatePageViews();
    }
}
