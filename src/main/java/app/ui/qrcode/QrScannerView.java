/*
 * Contract for a QR scanning view. It joins timer, status, permission, intent, action and details
 * delegates with image loading, and adds a content flow accessor and an init step that takes a
 * Context.
 */
package app.ui.qrcode;

import delegate.ActionDelegate;
import delegate.BaseDelegate;
import delegate.DetailsDelegate;
import delegate.IntentDelegate;
import delegate.PermissionDelegate;
import delegate.StatusDelegate;
import delegate.TimerDelegate;

import flow.ContentFlow;

import image.loader.ImageLoaderAware;

import android.content.Context;

import ui.ViewTypeMarker;

public interface QrScannerView extends BaseDelegate, ActionDelegate, TimerDelegate, DetailsDelegate,
        StatusDelegate, ViewTypeMarker, IntentDelegate, PermissionDelegate, ImageLoaderAware {

    ContentFlow getContentView();

    void init(Context context);
}
