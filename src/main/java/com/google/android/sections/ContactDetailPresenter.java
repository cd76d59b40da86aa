package com.google.android.sections;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;

import com.evdenia.sweetestday.R;

import java.util.ArrayList;

/** The presenter of the contact details screen: its actions and the like stored on the device. */
public class ContactDetailPresenter {
    private final BaseActivity activity;
    private final ContactDetailView view;

    /**
     * The page is not kept here; each action takes the page it works on.
     */
    public ContactDetailPresenter(BaseActivity activity, ContactDetailView view, HtmlPage page) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * The numbers in one phone field: they may be parted by commas, semicolons, slashes, '|', new
     * lines or "or"; each keeps its digits and a leading '+'.
     */
    public ArrayList<String> parsePhoneNumbers(String phone) {
        ArrayList<String> numbers = new ArrayList<>();
        // A null field gives an empty list, never null.
        if (phone == null) return numbers;
        // Only a lower-case "or" separates numbers. For example, "+1 (555) 010-2000 or 555-0100"
        // gives "+15550102000" and "5550100"; a '+' anywhere but first is dropped.
        for (String part : phone.split("[,;/|\\n]|\\bor\\b")) {
            String number = part.trim().replaceAll("(?!^\\+)[^0-9]", "");
            // A part with no digits, such as "call" or a lone "+", is skipped.
            if (number.replace("+", "").length() > 0) numbers.add(number);
        }
        return numbers;
    }

    /** Opens the messaging app with every number as a recipient. */
    public void sendSms(ArrayList<String> phones) {
        // With no numbers, the messaging app is not opened.
        if (phones.isEmpty()) return;
        // The numbers are joined by ';', for example "smsto:5550100;5550101".
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + TextUtils.join(";", phones))));
    }

    /** Opens the dialer on the number; with several numbers the user picks one first. */
    public void makeCall(final ArrayList<String> phones) {
        // An empty list does nothing.
        if (phones.size() == 1) {
            dial(phones.get(0));
        } else if (phones.size() > 1) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.contact_call)
                    .setItems(phones.toArray(new String[0]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the index of the tapped row, in the same order as phones.
                            dial(phones.get(which));
                        }
                    })
                    .show();
        }
    }

    private void dial(String number) {
        // ACTION_DIAL only fills in the dialer and the user places the call, so no call permission
        // is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /** Shares the contact's title and each field it has, one a line. */
    public void share(HtmlPage page) {
        if (page == null) return;
        StringBuilder text = new StringBuilder();
        // Fields are added in this order, and null or empty ones are skipped, so the text has no
        // blank lines.
        for (String field : new String[]{page.getTitle(), page.getPhone(), page.getEmail(),
                page.getWebsite(), page.getAddress()}) {
            if (field != null && field.length() > 0) text.append(field).append("\n");
        }
        // trim() removes the newline after the last field.
        AppServices.getInstance().getShareHelper().share(new HostContext(activity), new ShareRequest(
                "Share via:", page.getTitle(), text.toString().trim(), null, "text/plain", null, null));
    }

    /** Flips the contact's like, stores it in the contact table and shows it. */
    public void toggleLike(HtmlPage page) {
        if (page == null) return;
        // The page is flipped first so that the database and the view both read the new state. A
        // null id updates no row, so only the page and the screen change.
        page.setLiked(!page.isLiked());
        // This runs on the caller's thread, which the database's main-thread setting allows.
        AppController.getInstance().getDataManager().getDatabase().getContactDao()
                .setLiked(page.getId(), page.isLiked());
        view.setLiked(page.isLiked());
    }

    public void showProgress(boolean visible) {
        if (visible) {
            activity.showProgress(Gravity.CENTER);
        } else {
            activity.hideProgress();
        }
    }
}
