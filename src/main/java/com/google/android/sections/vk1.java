package com.google.android.sections;

import com.evdenia.sweetestday.R;

/**
 * Presenter of the static data detail: the item's HTML, its copy and share texts, sharing,
 * favourites kept on the device, and reloading the item's details from the server.
 */
public class vk1 {
    private final BaseActivity activity;
    private final uk1 view;

    /** item is the one the screen opened with; each call takes the item it is about. */
    public vk1(BaseActivity activity, uk1 view, StaticDataDetails item) {
        this.activity = activity;
        this.view = view;
    }

    /** The item's details, as HTML. */
    public String g(StaticDataDetails item) {
        return item.b();
    }

    /** The item as plain text: its details, or its description while it has none. */
    public String e(StaticDataDetails item) {
        String html = item.b() != null ? item.b() : item.a();
        return HtmlUtils.fromHtml(html == null ? "" : html).toString().trim();
    }

    /** The text to share: the plain text, signed with the app's name. */
    public String i(StaticDataDetails item) {
        return e(item) + "\n\n- " + activity.getString(R.string.app_name);
    }

    /** Offers the text to the apps that can send it. */
    public void l(StaticDataDetails item, String text) {
        AppServices.getInstance().getShareHelper().share(new HostContext(activity), new ShareRequest(
                activity.getString(R.string.share), item.d(), text, null, "text/plain", null, null));
    }

    /** Keeps the item among the favourites on the device. */
    public void k(StaticDataDetails item) {
        StaticData data = new StaticData();
        data.setUuid(item.o());
        Section section = App.getInstance().getAppConfig().getCurrentSection(activity);
        data.setSectionId(section != null ? section.getUuid() : null);
        data.setTitle(item.d());
        data.setDescription(item.a());
        data.setPropertyMap(item.b());
        AppController.getInstance().getDataManager().getDatabase().getStaticDataDao().insert(data);
        view.F(j(item.o()));
    }

    /** Whether the item with this id is a favourite. */
    public boolean j(Long id) {
        return AppController.getInstance().getDataManager().getDatabase().getStaticDataDao().getByUuid(id) != null;
    }

    /** Loads the item's details from the server and shows the item with them. */
    public void h(StaticDataDetails item) {
        AppController.getInstance().getApiClient().getStaticDataDetails(activity, String.valueOf(item.o()), new StaticDataDetailsListener() {
            @Override
            public void onStart() {
                activity.J(17);
            }

            @Override
            public void onComplete(boolean isSuccess, StaticDataDetails result) {
                activity.E();
                if (isSuccess && result != null) {
                    view.H(result);
                } else {
                    activity.H(activity.findViewById(android.R.id.content), activity.getString(R.string.something_went_wrong));
                }
            }
        });
    }
}
