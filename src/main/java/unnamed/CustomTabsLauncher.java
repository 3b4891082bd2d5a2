/*
 * Connects to a Custom Tabs service as soon as it is constructed. Once connected, it hands the
 * client to SessionReadyCallback, warms it up and hints the URL through a lazily created session.
 * The service package is picked from installed browsers that offer the service, preferring the
 * hard-coded browser package when it is among them or when none is found. If binding fails, the
 * host activity is finished and the URL opens in WebViewActivity instead. The connection stays
 * bound until unbindService is called, which also resets the session fields.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import com.zoho.accounts.zohoaccounts.ChromeTabActivity;
import com.zoho.accounts.zohoaccounts.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public final class CustomTabsLauncher
{
    /**
     * Connected client; null until the service connects, and null again after it disconnects or is
     * unbound.
     */
    CustomTabsClient session;
    private CustomTabsCallback sessionConfig;
    private CustomTabsSession tabSession;
    private CustomTabsServiceConnection serviceConnection;
    public Context context;
    public String url;
    /**
     * Passed to WebViewActivity as url_for when falling back.
     */
    public int urlFor;
    public int color;
    SessionReadyCallback callback;

    public CustomTabsLauncher(Context context, String url, int urlFor, int color, SessionReadyCallback callback, CustomTabsCallback sessionConfig)
    {
        this.context = context;
        this.url = url;
        this.urlFor = urlFor;

        // -1 means no color was given, so the app's colorPrimary resource is used.
        if (color != -1) {
            this.color = color;
        } else {
            this.color = ContextCompat.getColor(context, AppUtils.getResourceId(ResourceType.color, "colorPrimary", context));
        }
        this.callback = callback;
        this.sessionConfig = sessionConfig;

        if (session == null) {
            serviceConnection = new CustomTabsServiceConnection()
            {
                @Override
                public void onServiceDisconnected(ComponentName componentName)
                {
                    // Clears both the client and the context; getTabSession then returns null
                    // until a new connection arrives.
                    session = null;
                    CustomTabsLauncher.this.context = null;
                }
                @Override
                public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient)
                {
                    session = customTabsClient;
                    // The callback gets the client before warmup and the URL hint run.
                    CustomTabsLauncher.this.callback.onSessionReady(customTabsClient);
                    // 0L is the flags argument of warmup.
                    customTabsClient.warmup(0L);

                    CustomTabsSession tabSession = getTabSession();
                    if (tabSession != null) {
                        tabSession.mayLaunchUrl(Uri.parse(CustomTabsLauncher.this.url), null, null);
                    }
                }
            };
            // Example: if the found list is [A, B] and lacks the hard-coded package, A is used; if
            // the list is empty or contains that package, the hard-coded package is used.
            ArrayList<String> customTabsPackages = findCustomTabsPackages(context);
            String customTabPackageName;
            if (customTabsPackages.size() == 0 || customTabsPackages.contains("com.android.chrome")) {
                customTabPackageName = "com.android.chrome";
            } else {
                customTabPackageName = customTabsPackages.get(0);
            }

            Intent bindIntent = new Intent("android.support.customtabs.action.CustomTabsService");
            if (!TextUtils.isEmpty(customTabPackageName)) {
                bindIntent.setPackage(customTabPackageName);
            }
            // 33 = BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY
            boolean ok = this.context.bindService(bindIntent, serviceConnection, 33);
    		
            // No custom tabs service could be bound: fall back to the in-app web view
            if(!ok){
                // Cleanup before the fallback: the connection is released, and if the context is
                // an activity it is treated as ChromeTabActivity, told not to launch custom tabs,
                // and finished.
                try{
					unbindService();
					serviceConnection = null;
					if(context instanceof Activity){
						ChromeTabActivity parentActivity = (ChromeTabActivity) context;
						parentActivity.launchCustomTabs = false ;
						Activity activity = (Activity) context;
						activity.finish();
						
					}
					// The application context is used because the activity may just have been
					// finished; openWebView adds NEW_TASK so this start still works.
					openWebView(context.getApplicationContext(), url, urlFor);
                    // Released so this launcher keeps no reference to the finished activity.
                    this.context = null;
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates at most one session per connected client and caches it; while no client is
     * connected, it clears the cache and returns null.
     */
    public final CustomTabsSession getTabSession()
    {
        if (session == null) {
            tabSession = null;
        } else if (tabSession == null) {
            tabSession = session.newSession(sessionConfig);
        }
        return tabSession;
    }

    /**
     * A second call does nothing, because serviceConnection is cleared at the end; exceptions from
     * unbindService are only printed.
     */
    public final void unbindService()
    {
        if (serviceConnection == null)
            return;

        try {
            context.unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        session = null;
        tabSession = null;
        serviceConnection = null;
    }

    public static void openWebView(Context context, String url, int urlFor)
    {
        // NEW_TASK lets this start from a non-activity context such as the application context.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.zoho.accounts.url", url);
        intent.putExtra("com.zoho.accounts.url_for", urlFor);
        context.startActivity(intent);
    }

    public interface SessionReadyCallback
    {
        void onSessionReady(CustomTabsClient customTabsClient);
    }

    /**
     * Collects the packages of activities that can VIEW an https URL and that also expose the
     * androidx Custom Tabs service action. A package with several matching activities can appear
     * more than once.
     */
    private static ArrayList<String> findCustomTabsPackages(Context context)
    {
        PackageManager pm = context.getPackageManager();
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sample.example"));

        List<ResolveInfo> title = pm.queryIntentActivities(activityIntent, 0);
        ArrayList<String> customTabsPackages = new ArrayList<>();

        for (ResolveInfo resolveInfo : title) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("androidx.browser.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(resolveInfo.activityInfo.packageName);

            if (pm.resolveService(serviceIntent, 0) != null) {
                customTabsPackages.add(resolveInfo.activityInfo.packageName);
            }
        }

        return customTabsPackages;
    }

}
