/*
 * Bundles the app record with sets of events, menus, sections and each kind of section content,
 * each returned unchanged by its getter.
 */
package com.google.android.sections;

import java.util.Set;

/** The app with all its menus, sections and section content in one answer. */
public class ConsolidatedBaseData {
    /**
     * The single app record, beside sets for everything else; null if the answer carried none.
     */
    private AppData app;
    /**
     * Events have no table; DataManager.saveEvents keeps them as JSON in the app's preferences.
     */
    private Set<Event> events;
    private Set<Menu> menus;
    private Set<Section> sections;
    private Set<Quote> quotes;
    private Set<Contact> contacts;
    private Set<WebUrl> webUrls;
    /**
     * HTML templates are saved through TypeConverterList_Impl rather than a DAO getter.
     */
    private Set<HtmlTemplate> htmlTemplates;
    private Set<MediaFile> mediaFiles;
    private Set<Story> stories;
    private Set<SocialMediaLink> socialMediaLinks;

    public AppData getApp() {
        return app;
    }

    public Set<Event> getEvents() {
        return events;
    }

    public Set<Menu> getMenus() {
        return menus;
    }

    public Set<Section> getSections() {
        return sections;
    }

    public Set<Quote> getQuotes() {
        return quotes;
    }

    public Set<Contact> getContacts() {
        return contacts;
    }

    public Set<WebUrl> getWebUrls() {
        return webUrls;
    }

    public Set<HtmlTemplate> getHtmlTemplates() {
        return htmlTemplates;
    }

    public Set<MediaFile> getMediaFiles() {
        return mediaFiles;
    }

    public Set<Story> getStories() {
        return stories;
    }

    public Set<SocialMediaLink> getSocialMediaLinks() {
        return socialMediaLinks;
    }
}
