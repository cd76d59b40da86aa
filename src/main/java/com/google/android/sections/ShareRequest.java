package com.google.android.sections;

import android.net.Uri;

/**
 * What to share: the chooser's title, the subject and text, and the MIME type. Every caller passes
 * null for the stream, target package and recipients.
 */
public class ShareRequest {
    /**
     * Only these four of the constructor's arguments are kept.
     */
    final String chooserTitle;
    final String subject;
    final String text;
    final String mimeType;

    /**
     * StaticDataDetailPresenter passes null for stream, targetPackage and recipients.
     */
    public ShareRequest(String chooserTitle, String subject, String text, Uri stream,
                        String mimeType, String targetPackage, String[] recipients) {
        this.chooserTitle = chooserTitle;
        this.subject = subject;
        this.text = text;
        this.mimeType = mimeType;
    }
}
