/*
 * Shares a plain-text description of a checkout through the app's share helper, and answers result
 * requests by loading with the key the host registry holds for this host. The class is abstract,
 * so a concrete subclass is needed.
 */
package com.google.android.sections;

public abstract class CheckoutShareAction extends BaseAction {
    private final String simpleName = getClass().getSimpleName();
    ActionListener listener;
    HostContext host;

    public CheckoutShareAction(HostContext host, ActionListener listener) {
        super(host, false);
        this.listener = listener;
        this.host = host;
    }

    @Override
    public void onResult(LoadCallback loadCallback) {
        // Looks up the registry entry for the stored host first, then passes its key, the host and
        // the caller's callback to the shared loader.
        AppServices.getInstance().getLoader().load(
                AppServices.getInstance().getHostRegistry().forHost(host).getKey(), host, loadCallback);
    }

    public void shareCheckout(Checkout checkout) {
        String message = "";
        // Title and author are each optional: title T with author A gives Checkout "T" , Author A,
        // on plus CRLF, and both null gives Checkout on plus CRLF.
        message = checkout.getTitle() != null ?
                ("Checkout \"" + checkout.getTitle() + "\" ")
                : "Checkout ";
        message += checkout.getAuthor() != null ?
                (", Author " + checkout.getAuthor() + ", ")
                : "";
        message += "on \r\n";

        ShareRequest results = new ShareRequest(
                "Share via:", "Checkout Sweetest Day: Greeting, Photo Frames, GIF Quotes App", message,
                null, "text/plain", null, null);

        AppServices.getInstance().getShareHelper().share(host, results);
    }

}
