/*
 * ImageView that, when the circle attribute is set, draws its bitmap through a shader as a centred
 * disc, optionally over a filled ring in ringColor. init reads the styled attributes once at
 * construction. onMeasure stores the view size and radius, and onDraw reads those values, so
 * drawing depends on a prior measure pass. With the circle attribute off, or with no drawable,
 * ImageView draws normally.
 */
package com.ww.yfbaselibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ww.yfbaselibrary.R;

@SuppressLint("AppCompatCustomView")
public class CircleImageView extends ImageView {

    public Paint bitmapPaint ; // 画图片的
    public Matrix shaderMatrix ;
    public float viewWidth ;
    public float viewHeight ;
    public float radius ;


    public boolean circleEnabled ; // 是否为圆形
    public boolean ringEnabled ; // 是否需要圆环
    public int ringWidth = 0 ; // 圆环的宽度
    public int ringColor ; // 圆环的颜色
    public Paint ringPaint ; // 画圆环的

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public final void init(Context context , AttributeSet attrs) {
        // 图片画笔
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        shaderMatrix = new Matrix() ;
        // 圆环画笔
        ringPaint = new Paint();
        ringPaint.setColor(Color.WHITE);
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.FILL);
        //属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        circleEnabled = ta.getBoolean(R.styleable.CircleImageView_CircleImageView_iscircle,false) ;
        ringEnabled = ta.getBoolean(R.styleable.CircleImageView_CircleImageView_ring,false) ;
        ringColor = ta.getColor(R.styleable.CircleImageView_CircleImageView_ring_color,getResources().getColor(android.R.color.white)) ;
        // Read as a plain integer and used directly as pixels in onDraw. It defaults to 4.
        ringWidth = ta.getInteger(R.styleable.CircleImageView_CircleImageView_ring_width,4) ;
        ta.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if(!circleEnabled){
            super.onDraw(canvas);
            return;
        }
        // 获取资源图片
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }
        // The cast requires the drawable to be a BitmapDrawable. This path handles no other
        // drawable type.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // Scales x and y independently so the bitmap fills the whole view without keeping its
        // aspect ratio. For example, a 200x100 bitmap in a 100x100 view gets a scale of 0.5 by
        // 1.0.
        shaderMatrix.setScale(viewWidth / (float) bitmap.getWidth(), viewHeight / (float) bitmap.getHeight());

        bitmapShader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(bitmapShader);
        if(ringEnabled) {
            ringPaint.setColor(ringColor);
            // The ring is a full filled disc. The image disc drawn next covers all but its outer
            // ringWidth pixels, so a radius of 50 and a width of 4 leave an image of radius 46.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, ringPaint);
        }else{
            // Overwrites the attribute value so the image disc uses the full radius.
            ringWidth = 0 ;
        }
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius - ringWidth, bitmapPaint);
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Half the shorter side keeps the circle inside the view: a 120x80 view gives a radius of
        // 40.
        radius = Math.min(viewWidth, viewHeight) / 2;
    }
}
