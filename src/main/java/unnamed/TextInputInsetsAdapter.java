/*
 * Implements three unrelated single-method interfaces in one class: a text length counter, a
 * corner-size operator and a window-insets listener. Only the insets listener reads type, sending
 * 0 to DnsWebViewActivity's handler and any other value to MainActivity's. The other two methods
 * behave the same for every type.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.example.apk_download_interface_httpdns.DnsWebViewActivity;
import com.example.apk_download_interface_httpdns.MainActivity;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputInsetsAdapter implements OnApplyWindowInsetsListener, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter {
    public final int type;

    public TextInputInsetsAdapter(int type) {
        this.type = type;
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int a(Editable editable) {
        // A null editable counts as 0 characters instead of throwing, and "abc" gives 3.
        return editable != null ? editable.length() : 0;
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize b(CornerSize cornerSize) {
        if (cornerSize instanceof AbsoluteCornerSize) {
            // An absolute corner is wrapped again as a ClampedCornerSize built from its a value.
            // Every other kind, such as a relative size, is returned as the same instance.
            return new ClampedCornerSize(((AbsoluteCornerSize) cornerSize).a);
        }
        return cornerSize;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat c(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.type) {
            case 0:
                return DnsWebViewActivity.applyWindowInsets(view, windowInsetsCompat);
            default:
                return MainActivity.applyWindowInsets(view, windowInsetsCompat);
        }
    }
}
