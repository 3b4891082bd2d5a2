// Stand-in for androidx.emoji:emoji's FontRequestEmojiCompatConfig (not served by any registry):
// holds the downloadable-font request; no font is downloaded.
package androidx.emoji.text;

import android.content.Context;
import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {

  private final Context context;
  private final FontRequest request;

  public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
    this.context = context.getApplicationContext();
    this.request = request;
  }

  public FontRequest getFontRequest() {
    return request;
  }
}
