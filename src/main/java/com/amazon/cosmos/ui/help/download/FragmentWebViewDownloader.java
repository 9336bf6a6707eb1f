/*
 * Ties the download flow to a fragment. Toasts and system services come from the application
 * context, while the storage permission is requested through the fragment, whose permission-result
 * callback then receives the answer.
 */
package com.amazon.cosmos.ui.help.download;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;

public class FragmentWebViewDownloader extends WebViewFileDownloader {
    private Fragment fragment;

    public FragmentWebViewDownloader(Fragment fragment) {
        super(CosmosApplication.getInstance());
        this.fragment = fragment;
    }

    @Override
    public void requestStoragePermission() {
        // 12412 is the request code checked in onRequestPermissionsResult
        fragment.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 12412);
    }
}
