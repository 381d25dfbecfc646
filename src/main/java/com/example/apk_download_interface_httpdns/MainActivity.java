package com.example.apk_download_interface_httpdns;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.gbet.a9g_888.R;

import unnamed.TextInputInsetsAdapter;

/**
 * The launcher: one button that opens the web screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Pads the root view (id main) by the window insets; ScreensTest expects system-bar insets
        // of 1, 2, 3, 4 to become padding 1, 2, 3, 4.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new TextInputInsetsAdapter(1));
        findViewById(R.id.open_web).setOnClickListener(
                view -> startActivity(new Intent(this, DnsWebViewActivity.class)));
    }

    /**
     * Pads the view by the system bars so that no content lies under them.
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
