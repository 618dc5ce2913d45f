/*
 * Opens the Cordova web app at the start page named in its config.
 */
package com.synovik.app.altaapp;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which reads launchUrl from the Cordova config.
        super.loadUrl(launchUrl);
    }
}
