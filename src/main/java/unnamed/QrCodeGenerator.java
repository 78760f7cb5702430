/*
 * Base for QR code encoders that holds encode hints, a default size of 125 by 125 and an image
 * type, and passes them to a ZXing Writer.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;

public abstract class QrCodeGenerator {
   public final HashMap<EncodeHintType, Object> hints = new HashMap<>();
   public int width = 125;
   public int height = 125;
   public ImageType format;
   /**
    * Must be assigned before encode is called, since encode uses it without a null check.
    */
   public Writer writer;

   public QrCodeGenerator() {
      this.format = ImageType.PNG;
   }

   public BitMatrix encode(String data) throws WriterException {
      // Current values of width, height and hints are read on each call, so changes apply to the
      // next encode.
      return this.writer.encode(data, BarcodeFormat.QR_CODE, this.width, this.height, this.hints);
   }
}
