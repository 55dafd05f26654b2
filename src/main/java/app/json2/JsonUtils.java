package app.json2;

public abstract class JsonUtils {

    public static final com.bumptech.glide.request.transition.a_2 PROTECT_PLAIN = 
        new com.bumptech.glide.request.transition.a_2(8, 0);


    public static final com.bumptech.glide.request.transition.a_2 PROTECT_DEFAULT = 
        new com.bumptech.glide.request.transition.a_2(9, 0);

    public static final com.bumptech.glide.request.transition.a_2 PROTECT_ALTERNATE = 
            new com.bumptech.glide.request.transition.a_2(7, 0);

    public static final com.bumptech.glide.request.transition.a_2 ESCAPE_PLAIN = new com.bumptech.glide.request.transition.a_2(6, 0);

    public static final com.bumptech.glide.request.transition.a_2 ESCAPE_DEFAULT = new com.bumptech.glide.request.transition.a_2(5, 0);


	public static boolean isJSONUnicodeControl(char c) {
		if((c >= '\u0000' && c <= '\u001F') || (c >= '\u007F' && c <= '\u009F') || (c >= '\u2000' && c <= '\u20FF')) {
			return true;
		}
		return false;
	}
	
	public static boolean isJSONSyntaxChar(char c) {
		if(c == '{' || c == '['
			||c == ',' 
			||c == '}' || c == ']'
			||c == ':' || c == '\'' || c == '\"') {
			return true;
		}
		return false;
	}


    /**
     * stringではなくLiteralとしてパースされてしまう文字列 (null, true, false, NaN) かどうか
     */
    public static boolean isLiteral(final String estimateStr){
        if(estimateStr.length() < 3){
            // 3文字未満でＯＫなものはない
            return false;
        }

        char estimate = estimateStr.charAt(0);

        if(estimate == 'n'){
            return estimateStr.equals("null");
        }

        if(estimate == 't'){
            return estimateStr.equals("true");
        }

        if(estimate == 'f') {
            return estimateStr.equals("false");
        }

        if(estimate == 'N'){
            return estimateStr.equals("NaN");
        }

        return false;
    }


}
