// Stand-in for play-services-appindexing's AndroidAppUri (not served by any registry): reads an
// "android-app://{package}[/{scheme}/{host}/{path...}]" referrer into its package name and the
// deep link it carries.
package com.google.android.gms.appindexing;

import android.net.Uri;
import java.util.List;

public final class AndroidAppUri {

  private final Uri uri;

  private AndroidAppUri(Uri uri) {
    this.uri = uri;
  }

  public static AndroidAppUri newAndroidAppUri(Uri uri) {
    if (!"android-app".equals(uri.getScheme()) || uri.getHost() == null) {
      throw new IllegalArgumentException("android-app scheme is required: " + uri);
    }
    return new AndroidAppUri(uri);
  }

  public String getPackageName() {
    return uri.getHost();
  }

  /** The deep link: {scheme}://{host}/{rest of the path}, or null when the uri names none. */
  public Uri getDeepLinkUri() {
    List<String> segments = uri.getPathSegments();
    if (segments.size() < 2) {
      return null;
    }
    Uri.Builder link = new Uri.Builder().scheme(segments.get(0)).authority(segments.get(1));
    for (String segment : segments.subList(2, segments.size())) {
      link.appendPath(segment);
    }
    return link.encodedQuery(uri.getEncodedQuery()).encodedFragment(uri.getEncodedFragment()).build();
  }

  @Override
  public String toString() {
    return uri.toString();
  }
}
