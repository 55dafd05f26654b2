/*
 * Builds ZXing decode hint maps once, in the static initializer. Each map pairs a list of barcode
 * formats with try-harder and UTF-8 settings. Four format lists are prepared: seventeen formats,
 * twelve linear formats, five two-dimensional formats and a short list of four. The short list
 * goes into hintsByFormat, the map exposed to callers such as DecodeConfig.
 */
package app.decode2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

public abstract class DecodeHints {

    /**
     * Set once by the static initializer to a map whose POSSIBLE_FORMATS is QR_CODE, UPC_A, EAN_13
     * and CODE_128, in that order.
     */
    public static final EnumMap hintsByFormat;

    /**
     * Puts three entries into the given map and replaces any earlier values for those keys. The
     * list is stored as passed, not copied, so later edits to it would show in the map.
     */
    public static void addHints(List list, EnumMap enumMap) {
        enumMap.put(DecodeHintType.POSSIBLE_FORMATS, list);
        Boolean hint = Boolean.TRUE;
        enumMap.put(DecodeHintType.TRY_HARDER, hint);
        enumMap.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    static {
        EnumMap hints = new EnumMap<>(DecodeHintType.class);
        BarcodeFormat code128 = BarcodeFormat.CODE_128;
        addHints(Collections.singletonList(code128), new EnumMap<>(DecodeHintType.class));
        BarcodeFormat qrCode = BarcodeFormat.QR_CODE;
        addHints(Collections.singletonList(qrCode), new EnumMap<>(DecodeHintType.class));
        EnumMap oneD = new EnumMap<>(DecodeHintType.class);
        EnumMap twoD = new EnumMap<>(DecodeHintType.class);
        hintsByFormat = new EnumMap<>(DecodeHintType.class);

        // Seventeen formats, two-dimensional and linear together. code128 and qrCode are reused
        // from the single-format lists above.
        ArrayList formatList4 = new ArrayList();
        BarcodeFormat aztec = BarcodeFormat.AZTEC;
        formatList4.add(aztec);
        BarcodeFormat codabar = BarcodeFormat.CODABAR;
        formatList4.add(codabar);
        BarcodeFormat code39 = BarcodeFormat.CODE_39;
        formatList4.add(code39);
        BarcodeFormat code93 = BarcodeFormat.CODE_93;
        formatList4.add(code93);
        formatList4.add(code128);
        BarcodeFormat dataMatrix = BarcodeFormat.DATA_MATRIX;
        formatList4.add(dataMatrix);
        BarcodeFormat ean8 = BarcodeFormat.EAN_8;
        formatList4.add(ean8);
        BarcodeFormat ean13 = BarcodeFormat.EAN_13;
        formatList4.add(ean13);
        BarcodeFormat itf = BarcodeFormat.ITF;
        formatList4.add(itf);
        BarcodeFormat maxiCode = BarcodeFormat.MAXICODE;
        formatList4.add(maxiCode);
        BarcodeFormat pdf417 = BarcodeFormat.PDF_417;
        formatList4.add(pdf417);
        formatList4.add(qrCode);
        BarcodeFormat rss14 = BarcodeFormat.RSS_14;
        formatList4.add(rss14);
        BarcodeFormat rssExpanded = BarcodeFormat.RSS_EXPANDED;
        formatList4.add(rssExpanded);
        BarcodeFormat upcA = BarcodeFormat.UPC_A;
        formatList4.add(upcA);
        BarcodeFormat upcE = BarcodeFormat.UPC_E;
        formatList4.add(upcE);
        BarcodeFormat upcEanExt = BarcodeFormat.UPC_EAN_EXTENSION;
        formatList4.add(upcEanExt);
        addHints(formatList4, hints);
        // The twelve linear formats from the list above.
        ArrayList formatList3 = new ArrayList();
        formatList3.add(codabar);
        formatList3.add(code39);
        formatList3.add(code93);
        formatList3.add(code128);
        formatList3.add(ean8);
        formatList3.add(ean13);
        formatList3.add(itf);
        formatList3.add(rss14);
        formatList3.add(rssExpanded);
        formatList3.add(upcA);
        formatList3.add(upcE);
        formatList3.add(upcEanExt);
        addHints(formatList3, oneD);
        // The five two-dimensional formats: Aztec, Data Matrix, MaxiCode, PDF417 and QR Code.
        ArrayList formatList2 = new ArrayList();
        formatList2.add(aztec);
        formatList2.add(dataMatrix);
        formatList2.add(maxiCode);
        formatList2.add(pdf417);
        formatList2.add(qrCode);
        addHints(formatList2, twoD);
        // The order added here becomes the order of POSSIBLE_FORMATS in hintsByFormat, the map
        // stored in the static field.
        ArrayList formatList1 = new ArrayList();
        formatList1.add(qrCode);
        formatList1.add(upcA);
        formatList1.add(ean13);
        formatList1.add(code128);
        addHints(formatList1, hintsByFormat);
    }
}
