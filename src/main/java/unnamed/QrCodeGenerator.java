package unnamed;

import com.google.zxing.WriterException;

import java.util.HashMap;

public abstract class QrCodeGenerator {
   public final HashMap<HintKey, Object> hints = new HashMap<>();
   public int width = 125;
   public int height = 125;
   public ImageType format;
   public CodeWriter writer;

   public QrCodeGenerator() {
      this.format = ImageType.PNG;
   }

   public CodeMatrix encode(String data) throws WriterException {
      return this.writer.encode(data, CodeFormat.QR_CODE, this.width, this.height, this.hints);
   }
}
