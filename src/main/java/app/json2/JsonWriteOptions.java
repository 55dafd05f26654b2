/*
 * Turns a style bit mask into fixed strategy objects for writing JSON strings. writeString uses
 * the value protection to decide whether to quote, and the escaper for text that is quoted.
 */
package app.json2;

import java.io.IOException;

public final class JsonWriteOptions {

    /**
     * Style 0 has every bit clear, which gives default protection for both keys and values,
     * ESCAPE_DEFAULT, and escapeEnabled false.
     */
    public static final JsonWriteOptions DEFAULT = new JsonWriteOptions(0);

    public final boolean escapeEnabled;

    /** valueの保護判定に使うオブジェクト. */
    public final com.bumptech.glide.request.transition.a_2 valueProtection;
    /** keyの保護判定に使うオブジェクト. */
    public final com.bumptech.glide.request.transition.a_2 keyProtection;
    /** escapeを行うオブジェクト. */
    public final com.bumptech.glide.request.transition.a_2 escaper;

    static {
        new JsonWriteOptions(-1);
        new JsonWriteOptions(2);
    }

    /**
     *
     * @param style ビットフラグ<br>
     *              0ビット目: keyの保護方法<br>
     *              1ビット目: エスケープ方法<br>
     *              2ビット目: valueの保護方法<br>
     *              3ビット目: 保護する場合の保護方法の種類<br>
     *              4ビット目: escapeEnabled
     */
    public JsonWriteOptions(int style){
        final boolean keyIsPlain = (style & 1) == 0;
        final boolean valueIsPlain = (style & 4) == 0;
        final boolean plainEscape = (style & 2) == 0;
        last:{
            // Bit 4 (0x10) alone sets escapeEnabled.
            if((escapeEnabled = (style & 0x10) > 0)){
                break last;
            }
        }

        patternSection:{
            // Bit 3 only matters for a side whose own bit is set. Example: style 0x0C (bits 2 and
            // 3) gives values PROTECT_ALTERNATE while keys keep PROTECT_DEFAULT; style 4 gives
            // values PROTECT_PLAIN.
            final com.bumptech.glide.request.transition.a_2 generalProtection = (style & 8) > 0 ? JsonUtils.PROTECT_ALTERNATE : JsonUtils.PROTECT_PLAIN;

            if(valueIsPlain){
                valueProtection = JsonUtils.PROTECT_DEFAULT;
            }else {
                valueProtection = generalProtection;
            }

            if(keyIsPlain){
                keyProtection = JsonUtils.PROTECT_DEFAULT;
            }else{
                keyProtection = generalProtection;
            }
        }

        // Bit 1 clear gives ESCAPE_DEFAULT, and bit 1 set gives ESCAPE_PLAIN.
        if(plainEscape){
            escaper = JsonUtils.ESCAPE_DEFAULT;
        }else{
            escaper = JsonUtils.ESCAPE_PLAIN;
        }
    }

    /**
     * 保護が必要な場合は"で囲みエスケープして、stringをappendableに書き込む
     * @throws IOException (Appendable の関係でエラーになる場合がある)
     */
    public final void writeString(final String string, final Appendable buffer) throws IOException {
        // A string the value protection accepts is appended as it is. Otherwise it is wrapped in
        // double quotes and escaped, and a null string on this path writes just the two quotes.
        if(!valueProtection.mustBeProtect(string)){
            buffer.append(string);
        }else{
            final char delimiter = '"';
            buffer.append(delimiter);

            JsonWriteOptions defaultOptions = JsonSerializer.DEFAULT_OPTIONS;
            if(string != null){
                escaper.escape(string, buffer);
            }

            buffer.append(delimiter);
        }
    }
}
