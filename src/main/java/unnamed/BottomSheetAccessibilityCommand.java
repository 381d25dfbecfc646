/*
 * Serves as two callbacks around one stored target. perform casts the target to
 * BottomSheetDragHandleView, works out a next state from the handle's behaviour and passes it to
 * that behaviour's b method. onResult casts the same target to DnsWebViewActivity and hands it the
 * HTTPDNS result. Each instance can only be used through the interface that matches what its
 * constructor received, because the other method throws ClassCastException.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.HttpDnsCallback;
import com.example.apk_download_interface_httpdns.DnsWebViewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class BottomSheetAccessibilityCommand implements AccessibilityViewCommand, HttpDnsCallback {
    public final KeyEvent.Callback target;

    public BottomSheetAccessibilityCommand(KeyEvent.Callback callback) {
        target = callback;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view) {
        int state;
        int nextState;
        BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) this.target;
        // When the handle's f flag is false, nothing is changed and false reports that the action
        // was not performed.
        if (dragHandle.f) {
            BottomSheetBehavior bottomSheetBehavior = dragHandle.d;
            // States: 3 = expanded, 4 = collapsed, 6 = half-expanded
            state = bottomSheetBehavior.L;
            // For example, state 4 gives 3 when the behaviour's b flag is true and 6 when it is
            // false.
            if (state == 4) {
                nextState = bottomSheetBehavior.b ? 3 : 6;
            } else if (state == 3) {
                nextState = bottomSheetBehavior.b ? 4 : 6;
            } else {
                nextState = dragHandle.g ? 3 : 4;
            }
            bottomSheetBehavior.b(nextState);
            return true;
        }
        return false;
    }

    @Override // com.alibaba.sdk.android.httpdns.HttpDnsCallback
    public final void onResult(HTTPDNSResult result) {
        DnsWebViewActivity.onHttpDnsResult((DnsWebViewActivity) this.target, result);
    }
}
