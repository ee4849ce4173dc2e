/*
 * Filters the cached G2App list by a search query and updates the search views of the listener's
 * Gen2Activity. It touches views, so run must execute on the UI thread.
 */
package com.veldalor.bravonix;

import android.view.View;

import com.veldalor.bravonix.model.G2App;

import app.listing.G2AppListAdapter;

import java.util.ArrayList;

public final class SearchResultsUpdater implements Runnable {
    public final Gen2Activity.SearchQueryListener listener;
    public final String query;

    public SearchResultsUpdater(Gen2Activity.SearchQueryListener listener, String query) {
        this.listener = listener;
        this.query = query;
    }

    @Override
    public void run() {
        // The adapter is created and attached once, on the first run.
        if (listener.activity.searchAdapter == null) {
            listener.activity.searchAdapter = new G2AppListAdapter(listener.activity);
            listener.activity.searchResults.setAdapter(listener.activity.searchAdapter);
        }

        ArrayList<G2App> filteredApps = new ArrayList();
        // Queries of one character or less hide the results area. Longer ones match
        // case-insensitively on name or text, so "ch" finds an app named "Chrome".
        if (query.length() > 1 && BravoNixCache.g2Apps != null) {
            String searchTerm = query.toLowerCase();
            listener.activity.searchResultsLayout.setVisibility(View.VISIBLE);
            for (G2App app : BravoNixCache.g2Apps) {
                if (!app.name.toLowerCase().contains(searchTerm) && !app.text.toLowerCase().contains(searchTerm)) {

                } else {
                    filteredApps.add(app);
                }
            }
        } else {
            listener.activity.searchResultsLayout.setVisibility(View.GONE);
        }

        // The adapter's list is replaced on every run; with no matches the list view is hidden
        // while the surrounding layout stays visible.
        listener.activity.searchAdapter.apps = filteredApps;
        listener.activity.searchAdapter.notifyDataSetChanged();

        if (filteredApps.size() > 0) {
            listener.activity.searchResults.setVisibility(View.VISIBLE);
        } else {
            listener.activity.searchResults.setVisibility(View.GONE);

        }
    }
}
