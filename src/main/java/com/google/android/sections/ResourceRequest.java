package com.google.android.sections;

/** Request body for the photo-editor resources of an app: a file kind or a set type. */
public class ResourceRequest {
    private final String appUuid;
    private final String resourceUuid;
    /**
     * A Long, unlike the two string ids.
     */
    private final Long ptnUuid;

    /**
     * No argument is checked, so any of them may be null.
     */
    public ResourceRequest(String appUuid, String resourceUuid, Long ptnUuid) {
        this.appUuid = appUuid;
        this.resourceUuid = resourceUuid;
        this.ptnUuid = ptnUuid;
    }
}
