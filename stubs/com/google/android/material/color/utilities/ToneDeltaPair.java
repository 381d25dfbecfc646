// Stand-in for com.google.android.material.color.utilities.ToneDeltaPair: only the members this app calls.
package com.google.android.material.color.utilities;

public final class ToneDeltaPair {
}
