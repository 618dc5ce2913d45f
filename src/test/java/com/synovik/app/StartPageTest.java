package com.synovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.lang.reflect.Proxy;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest
{
    // Launches the app and checks that its WebView loads the start page, served from assets/www.
    private static void assertLoadsStartPage(Class<? extends Activity> app)
    {
        WebView view = Robolectric.buildActivity(app).setup().get().findViewById(100);
        // Runs tasks posted to the main looper during setup, so a load queued there is recorded
        // before the last URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        String url = shadowOf(view).getLastLoadedUrl();
        assertEquals("https://localhost/index.html", url);
        // The proxy returns the parsed URL for any method called, so getUrl gives the page address
        // without a real request object.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(app.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
        Scanner page = new Scanner(view.getWebViewClient().shouldInterceptRequest(view, request).getData());
        assertTrue(page.nextLine().startsWith("<!DOCTYPE html>"));
    }

    @Test
    public void altaAppLoadsStartPage()
    {
        assertLoadsStartPage(com.synovik.app.altaapp.MainActivity.class);
    }

    @Test
    public void altaAppTestLoadsStartPage()
    {
        assertLoadsStartPage(com.synovik.app.altaapptest.MainActivity.class);
    }

    @Test
    public void iosAltaAppLoadsStartPage()
    {
        assertLoadsStartPage(com.synovik.app.ios.altaapp.MainActivity.class);
    }
}
