/*
 * AdResponse keeps only the list of Entry objects passed to its constructor, and Entry keeps none
 * of its constructor arguments.
 */
package com.elberex.app;

import android.net.Uri;

import java.util.List;

public class AdResponse {

    public List<Entry> items;

    public AdResponse(Uri fileId, List<Entry> items, Uri webViewLink) {
        this.items = items;
    }

    public static class Entry {
        public Entry(String id, String name, Uri mimeType, String webViewLink) {
        }
    }

}
