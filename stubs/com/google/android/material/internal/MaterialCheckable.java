// Stand-in for com.google.android.material.internal.MaterialCheckable: only the members this app calls.
package com.google.android.material.internal;

public interface MaterialCheckable {
    interface OnCheckedChangeListener<C> {
        void a(C checkable, boolean isChecked);
    }
}
