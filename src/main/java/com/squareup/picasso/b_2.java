/*
 * Picasso handler for images bundled as app assets: canHandleRequest accepts file URIs whose first
 * path segment is android_asset, and load opens the asset named by the rest of the URI through an
 * AssetManager fetched on first use, then returns it as an Okio source marked as loaded from disk.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

class b_2 extends RequestHandler {
  // Length of the "file:///android_asset/" prefix.
  private static final int ASSET_PREFIX_LENGTH = 22;
  private final Context context;
  private AssetManager assetManager;
  private final Object lock = new Object();

  b_2(Context context) {
    this.context = context;
  }

  static String getFilePath(Request request) {
    return request.uri.toString().substring(ASSET_PREFIX_LENGTH);
  }

  @Override public boolean canHandleRequest(Request data) {
    Uri uri = data.uri;
    return ("file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0)));
  }

  @Override public Result load(Request request, int networkPolicy) throws IOException {
    if (assetManager == null) {
      synchronized (lock) {
        if (assetManager == null) {
          assetManager = context.getAssets();
        }
      }
    }

    Source source = Okio.source(assetManager.open(getFilePath(request)));
    return new Result(source, Picasso.LoadedFrom.DISK);
  }
}
