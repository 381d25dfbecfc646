// Stand-in for com.google.android.material.search.SearchBar: only the members this app calls.
package com.google.android.material.search;

import android.content.Context;
import android.view.View;

public class SearchBar extends View {
    public SearchBar(Context context) {
        super(context);
    }
}
