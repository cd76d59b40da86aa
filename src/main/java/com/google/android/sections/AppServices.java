package com.google.android.sections;

import android.content.Context;
import android.content.Intent;

/**
 * Singleton of the services that actions use: the loader of stored results, the registry that
 * gives each host its key, and the share helper.
 */
public class AppServices {
    private static AppServices instance;
    private final Loader loader = new Loader();
    private final HostRegistry hostRegistry = new HostRegistry();
    private final ShareHelper shareHelper = new ShareHelper();

    /**
     * synchronized so that two threads calling this first cannot each create an instance.
     */
    public static synchronized AppServices getInstance() {
        if (instance == null) instance = new AppServices();
        return instance;
    }

    public Loader getLoader() {
        return loader;
    }

    public HostRegistry getHostRegistry() {
        return hostRegistry;
    }

    public ShareHelper getShareHelper() {
        return shareHelper;
    }

    /** Loads the value stored on the device under a key and hands it to the callback. */
    public static class Loader {
        public void load(String key, HostContext host, LoadCallback callback) {
            // The read is synchronous, so the callback runs on the caller's thread before load
            // returns.
            callback.onLoaded(key, AppController.getInstance().getPreferences().getString(host.getContext(), key));
        }
    }

    /** Gives a host its entry; its key is named after the host's screen. */
    public static class HostRegistry {
        public Entry forHost(HostContext host) {
            // The key comes from the class name, so every instance of one screen class shares a
            // key. Renaming the class leaves values stored under the old key unread.
            return new Entry("ACTION_RESULT_" + host.getContext().getClass().getName());
        }

        public static class Entry {
            private final String key;

            Entry(String key) {
                this.key = key;
            }

            public String getKey() {
                return key;
            }
        }
    }

    /** Shares through the system: a chooser over the apps that take the request's type. */
    public static class ShareHelper {
        public void share(HostContext host, ShareRequest request) {
            Context context = host.getContext();
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The type decides which apps the chooser lists.
            intent.setType(request.mimeType);
            intent.putExtra(Intent.EXTRA_SUBJECT, request.subject);
            intent.putExtra(Intent.EXTRA_TEXT, request.text);
            // The chooser wraps the send intent, so the flag below must go on the chooser, after
            // this line.
            intent = Intent.createChooser(intent, request.chooserTitle);
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or Android throws.
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
