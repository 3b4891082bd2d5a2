package unnamed;

import android.graphics.Bitmap;

/**
 * Avatar helper of the accounts library's account chooser rows (named by the adapters, no file in
 * the tree). The account already hands over a decoded bitmap (UserAccount.getPhoto), so it is shown
 * as it is.
 */
final class BitmapDecoder {

    private BitmapDecoder() {
    }

    static Bitmap decode(Bitmap photo) {
        return photo;
    }
}
