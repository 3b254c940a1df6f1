/*
 * Serves four separate roles through shared untyped fields. It can watch default-network
 * connectivity through ConnectivityManager, build a Custom Tabs VIEW intent with launch options,
 * act as the editor of one disk cache entry, or carry open parameters. Each method casts the
 * fields to the types its role's constructor stored, so a method works only on an instance built
 * by the matching constructor.
 */
package browser;

import supply.ValueSupplier;

import launch.LaunchSpec;

import network.ConnectivityCallback;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cache.CacheEntry;
import cache.DiskCache;

import java.io.File;
import java.io.IOException;

import content.ArticleItem;

import storage.OpenCallback;

import tabs.LocaleHelper;
import tabs.OptionsCompat;
import tabs.OptionsFactory;
import tabs.SessionCallback;
import tabs.TabSession;

import monitor.ConnectivityListener;
import monitor.ConnectivityMonitor;

/**
 * The meaning of the fields depends on the constructor used: connectivity monitoring,
 * launch intent building, cache entry editing or open configuration.
 */
public final class NetworkMonitor implements ConnectivityMonitor {
    public final Object holder;
    public final Object payload;
    public boolean connected;
    public Object callback;

    /**
     * Connectivity role: holder supplies the ConnectivityManager, payload is the listener, and
     * callback is a ConnectivityCallback bound to this monitor.
     */
    public NetworkMonitor(ValueSupplier supplier, ConnectivityListener listener) {
        this.callback = new ConnectivityCallback(this, 1);
        this.holder = supplier;
        this.payload = listener;
    }

    /**
     * Records whether an active network exists before registering, so connected is correct from
     * the start. If registration throws a RuntimeException, it logs at WARN (level 5) when that
     * level is enabled and returns false.
     */
    @Override
    public final boolean registerCallback() {
        ValueSupplier supplier = (ValueSupplier) this.holder;
        this.connected = ((ConnectivityManager) supplier.get()).getActiveNetwork() != null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) supplier.get();
            connectivityManager.registerDefaultNetworkCallback((ConnectivityCallback) this.callback);
            return true;
        } catch (RuntimeException e) {
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
            return false;
        }
    }

    /**
     * Unregisters the same callback object that registerCallback registered, asking the supplier
     * for the manager again.
     */
    @Override
    public final void unregisterCallback() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ((ValueSupplier) this.holder).get();
        connectivityManager.unregisterNetworkCallback((ConnectivityCallback) this.callback);
    }

    /**
     * Cache-editor role: hands this editor to DiskCache.completeEdit with the success flag set to
     * true.
     */
    public final void commit() throws IOException {
        DiskCache.completeEdit((DiskCache) this.callback, this, true);
    }

    /**
     * Launch role: fills the payload intent with Custom Tabs extras and returns it together with
     * the options bundle. When no session was attached, a null session binder is still added, so
     * the intent always carries the session key.
     */
    public final LaunchSpec buildLaunchIntent() {
        Intent intent = (Intent) this.payload;
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        // In this role, connected doubles as the instant-apps flag; both launch constructors set
        // it to true.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.connected);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        int sdkInt = Build.VERSION.SDK_INT;
        // An Accept-Language header from the device locales is added only on API 24 and above, and
        // only if the headers bundle lacks one, so a header set by the caller is kept.
        if (sdkInt >= 24) {
            String acceptLanguage = LocaleHelper.getLanguageTags();
            if (!TextUtils.isEmpty(acceptLanguage)) {
                Bundle bundleExtra;
                if (intent.hasExtra("com.android.browser.headers")) {
                    bundleExtra = intent.getBundleExtra("com.android.browser.headers");
                } else {
                    bundleExtra = new Bundle();
                }
                if (!bundleExtra.containsKey("Accept-Language")) {
                    bundleExtra.putString("Accept-Language", acceptLanguage);
                    intent.putExtra("com.android.browser.headers", bundleExtra);
                }
            }
        }
        // On API 34 and above, an ActivityOptions is created lazily into callback and passed to
        // OptionsCompat.setEnabled with false. On lower versions, the launch constructors leave
        // callback null, so the options bundle is null.
        if (sdkInt >= 34) {
            if (this.callback == null) {
                this.callback = OptionsFactory.create();
            }
            ActivityOptions activityOptions = (ActivityOptions) this.callback;
            OptionsCompat.setEnabled(activityOptions, false);
        }
        ActivityOptions options = (ActivityOptions) this.callback;
        Bundle optionsBundle = null;
        if (options != null) {
            optionsBundle = options.toBundle();
        }
        return new LaunchSpec(intent, optionsBundle, 28);
    }

    /**
     * Returns the entry's first dirty file while holding the cache's lock. It throws
     * IllegalStateException if this editor is no longer the entry's current editor. For an entry
     * not yet readable, it marks value 0 as written in the holder flags, and it makes sure the
     * cache directory exists before the caller writes.
     */
    public final File getCacheFile() {
        File file;
        synchronized ((DiskCache) this.callback) {
            CacheEntry entry = (CacheEntry) this.payload;
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[]) this.holder)[0] = true;
            }
            file = entry.dirtyFiles[0];
            ((DiskCache) this.callback).directory.mkdirs();
        }
        return file;
    }

    /**
     * Open-configuration role: payload holds the context, holder the name, callback the open
     * callback, and connected the flag.
     */
    public NetworkMonitor(Context context, String name, OpenCallback openCallback, boolean enabled) {
        this.payload = context;
        this.holder = name;
        this.callback = openCallback;
        this.connected = enabled;
    }

    /**
     * Launch role without a session: a VIEW intent with connected set to true.
     */
    public NetworkMonitor() {
        this.payload = new Intent("android.intent.action.VIEW");
        this.holder = new ArticleItem(3);
        this.connected = true;
    }

    /**
     * Starts like the no-argument launch constructor. For a non-null session, it also targets the
     * session's package and attaches the session callback as the session binder.
     */
    public NetworkMonitor(TabSession session) {
        this.payload = new Intent("android.intent.action.VIEW");
        this.holder = new ArticleItem(3);
        this.connected = true;
        if (session != null) {
            ((Intent) this.payload).setPackage(session.componentName.getPackageName());
            SessionCallback sessionCallback = session.callback;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", sessionCallback);
            ((Intent) this.payload).putExtras(bundle);
        }
    }

    /**
     * Cache-editor role: callback is the cache that owns the entry, and getCacheFile locks on it.
     * The flags array has one slot per cache value.
     */
    public NetworkMonitor(DiskCache cache, CacheEntry entry) {
        this.callback = cache;
        this.payload = entry;
        // Readable entries need no written-flags array.
        this.holder = entry.readable ? null : new boolean[cache.valueCount];
    }
}
