// Stand-in for androidx.emoji:emoji's EmojiTextViewHelper (not served by any registry): the
// platform draws emoji itself, so filters and transformation are handed back unchanged.
package androidx.emoji.widget;

import android.text.InputFilter;
import android.widget.TextView;

public class EmojiTextViewHelper {

  private final TextView textView;

  public EmojiTextViewHelper(TextView textView) {
    this.textView = textView;
  }

  public void updateTransformationMethod() {
  }

  public InputFilter[] getFilters(InputFilter[] filters) {
    return filters;
  }

  public void setAllCaps(boolean allCaps) {
  }
}
