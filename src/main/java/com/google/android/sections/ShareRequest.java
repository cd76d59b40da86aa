package com.google.android.sections;

import android.net.Uri;

/**
 * What to share: the chooser's title, the subject and text, an optional attached stream, the
 * MIME type, and an optional package to send to directly (then no chooser is shown) and
 * recipients.
 */
public class ShareRequest {
    final String chooserTitle;
    final String subject;
    final String text;
    final Uri stream;
    final String mimeType;
    final String targetPackage;
    final String[] recipients;

    public ShareRequest(String chooserTitle, String subject, String text, Uri stream,
                        String mimeType, String targetPackage, String[] recipients) {
        this.chooserTitle = chooserTitle;
        this.subject = subject;
        this.text = text;
        this.stream = stream;
        this.mimeType = mimeType;
        this.targetPackage = targetPackage;
        this.recipients = recipients;
    }
}
