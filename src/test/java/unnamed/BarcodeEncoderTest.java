/*
 * Checks that BarcodeEncoder draws a CODE_128 bitmap at the requested size that ZXing's
 * Code128Reader reads back to the same text, and that a null or unencodable text yields null
 * instead of a bitmap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ticket barcode (CODE_128) that the "my ticket" card shows. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeEncoderTest {

  @Test
  public void ticketIdReadsBackFromItsBarcode() throws Exception {
    Bitmap bitmap = BarcodeEncoder.encodeBitmap("TKT-20261214-7", BarcodeFormat.CODE_128, 400, 80);
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    // The stride equals the bitmap width, so the array holds one packed ARGB row after another, as
    // RGBLuminanceSource expects.
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
    // If no barcode is found, decode throws, which fails the test through its throws clause.
    Result result = new Code128Reader().decode(image);
    assertEquals("TKT-20261214-7", result.getText());
    assertEquals(400, bitmap.getWidth());
  }

  @Test
  public void noTicketIdOrAnUnencodableOneGivesNoBitmap() throws Exception {
    // A null text must give null, not an exception.
    assertNull(BarcodeEncoder.encodeBitmap(null, BarcodeFormat.CODE_128, 400, 80));
    // CODE_128 can't hold characters beyond Latin-1: the writer's IllegalArgumentException is null
    assertNull(BarcodeEncoder.encodeBitmap("票-1", BarcodeFormat.CODE_128, 400, 80));
  }
}
