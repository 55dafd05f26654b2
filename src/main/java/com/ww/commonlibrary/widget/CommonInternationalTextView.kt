/*
 * Builds a label that wraps a single TextView in a RelativeLayout, styles it from XML attributes
 * and can change the case of its text. init runs from every constructor. It adds the child first,
 * then reads text, color, size and custom_text_type from the attribute set, and uses the type to
 * pick one of three case helpers. All three helpers share one scan that checks each character
 * against the one before it, so only the first character and characters right after a space are
 * changed.
 */
package com.ww.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.ww.commonlibrary.R
import com.ww.yfbaselibrary.R.color

/**
 * @Description:自定义标签处理国际化需要的
 */
class CommonInternationalTextView:RelativeLayout {
    /**
     * 第一层View
     */
    private var textView: TextView? = null

    /**
     * With a null attribute set, as from the one-argument constructor, the child is added but
     * keeps TextView defaults and gets no text.
     */
    private fun init(attr: AttributeSet?){
        textView= TextView(context)
        textView?.layoutParams=LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(textView)
        attr?.let {
            val typeArray=context.obtainStyledAttributes(it,R.styleable.CommonInternationalTextView)
            val text=typeArray.getString(R.styleable.CommonInternationalTextView_android_text)
            // Falls back to the library's ww_font_gry_btn color when the attribute is absent.
            val textColor=typeArray.getColor(R.styleable.CommonInternationalTextView_android_textColor,context.getColor(color.ww_font_gry_btn))
            textView?.setTextColor(textColor)
            // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX, and the
            // 12F fallback means 12 pixels, not 12sp.
            val textSize=typeArray.getDimension(R.styleable.CommonInternationalTextView_android_textSize,12F)
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize)
            var type=typeArray.getInt(R.styleable.CommonInternationalTextView_custom_text_type,0)
            // Values outside 0..3 match no branch, so the text is never set; a missing text
            // attribute gives the child null text.
            when(type){
                1->textView?.text=text?.let { formatTextAllLetterUpper(it) }
                2->textView?.text=text?.let { formatTextOnlyFirstLetterUpper(it) }
                3->textView?.text=text?.let { formatTextAllLetterLower(it) }
                0->textView?.text=text
            }
            // Released only after every attribute has been read.
            typeArray.recycle()
        }
    }

    /**
     * 每个单词首字母大写
     */
    private fun formatTextAllLetterUpper(text:String):String{
        // An empty string skips the loop and is returned unchanged.
        var result=text
        try {
            val head = result.toCharArray() // 获取字符串中的每个字符
            val foot = result.toCharArray() // 记录转换后的字符
            var i = 0
            for (head1 in head) {
                // i is compared before it increments, so inside the loop i-1 is the current index
                // and i-2 the previous one. head keeps the original characters, so the check never
                // sees a changed one. Example: "hello world" becomes "Hello World".
                if (i++ == 0) { // 英文首字母大写
                    foot[i - 1] = head1.uppercaseChar()
                } else if (head[i - 2] == ' ') { // 空格后的字母大写
                    foot[i - 1] = head1.uppercaseChar()
                } else {
                    foot[i - 1] = head1
                }
            }
            result = String(foot)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 只有第一个字母大写
     */
    private fun formatTextOnlyFirstLetterUpper(text:String):String{
        var result=text
        try {
            val head = result.toCharArray() // 获取字符串中的每个字符
            val foot = result.toCharArray() // 记录转换后的字符
            var i = 0
            for (head1 in head) {
                // Example: "hello World" becomes "Hello world"; characters other than the first
                // and those after a space are copied as they are, so "hELLO" gives "HELLO".
                if (i++ == 0) { // 英文首字母大写
                    foot[i - 1] = head1.uppercaseChar()
                } else if (head[i - 2] == ' ') { // 空格后的字母小写
                    foot[i - 1] = head1.lowercaseChar()
                } else {
                    foot[i - 1] = head1
                }
            }
            result = String(foot)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 每个单词首字母小写
     */
    private fun formatTextAllLetterLower(text:String):String{
        var result=text
        try {
            val head = result.toCharArray() // 获取字符串中的每个字符
            val foot = result.toCharArray() // 记录转换后的字符
            var i = 0
            for (head1 in head) {
                // Example: "Hello World" becomes "hello world", while "HELLO" gives "hELLO"
                // because only word-initial characters change.
                if (i++ == 0) { // 英文首字母小写
                    foot[i - 1] = head1.lowercaseChar()
                } else if (head[i - 2] == ' ') { // 空格后的字母小写
                    foot[i - 1] = head1.lowercaseChar()
                } else {
                    foot[i - 1] = head1
                }
            }
            result = String(foot)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }



    constructor(context: Context) : super(context){
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(attrs)
    }

}
