// Stand-in for the ad SDK's banner web view (kept under this name): a real WebView that tells its
// client (held weakly) when a page finishes, when a link is followed ("fbad" links are kept from
// loading) and when its window visibility changes. It fetches nothing itself.
package com.facebook.ads.internal.view.c;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class a_2 extends WebView {
    private final WeakReference<d_2> client;
    private final long createdAt = SystemClock.elapsedRealtime();

    public a_2(Context context, WeakReference<d_2> client, boolean javaScriptEnabled) {
        super(context);
        this.client = client;
        getSettings().setJavaScriptEnabled(javaScriptEnabled);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                Map<String, String> params = new HashMap<>();
                if (uri.isHierarchical()) {
                    for (String name : uri.getQueryParameterNames()) {
                        params.put(name, uri.getQueryParameter(name));
                    }
                }
                d_2 current = a_2.this.client.get();
                if (current != null) {
                    current.a(url, params);
                }
                return "fbad".equals(uri.getScheme());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                d_2 current = a_2.this.client.get();
                if (current != null) {
                    current.a();
                }
            }
        });
    }

    /** Sizes the view, in px. */
    public final void a(int width, int height) {
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    /** When the view was created (SystemClock.elapsedRealtime()). */
    public final long c() {
        return createdAt;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        d_2 current = client.get();
        if (current != null) {
            current.a(visibility);
        }
    }
}
