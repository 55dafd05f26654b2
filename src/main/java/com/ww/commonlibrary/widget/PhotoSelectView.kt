/*
 * Shows picked photos as a grid of thumbnails in a FlexboxLayout, three per row, with a
 * placeholder "add" item kept as the last entry. photoBeans is the model, and the flex children
 * mirror it by index. Before the first onDraw only the list changes; onDraw then inflates one view
 * per bean, and after that addPhoto and removePhoto update the list and the views together. Item
 * size comes from onSizeChanged, so views are built only after the first layout. getAllImage hands
 * back the photos without the placeholder.
 */
package com.ww.commonlibrary.widget

import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.request.transition.a_2
import com.google.android.flexbox.FlexboxLayout
import com.ww.commonlibrary.R
import com.ww.yfbaselibrary.bean.PhotoBean
import app.registry.GeoUtils
import photo.PhotoClickListener

/**
 * @Description: 选择图片框
 */
class PhotoSelectView : RelativeLayout {
    /**
     * 每行显示几个
     */
    private val columnCount=3
    /**
     * 单个item的宽度
     */
    private var itemWidth=0

    /**
     * 数据集合
     */
    private val photoBeans=ArrayList<PhotoBean>()
    /**
     * 图片是否已经添加
     */
    private var imagesAdded=false
    /**
     * 可选的最多图片
     */
    private var maxCount=9

    /**
     * Children are kept in the same order as photoBeans, which removeViewAt and indexed addView
     * depend on.
     */
    private var flexLayout:FlexboxLayout?=null
    internal var imageClickListener:((PhotoBean,Int) -> Unit)?=null

    /**
     * 添加或者删除图片
     */
    fun addPhoto(isDefault:Boolean=false, imageUrl:String?=null){
        var isAdd=true
        val size=photoBeans.size
        val fb=photoBeans.lastOrNull()?.isDefault == true
        val index:Int
        // At the limit, a trailing placeholder is dropped and the new bean appended in its place;
        // with no placeholder nothing is added. Example: maxCount 9 with eight photos plus a
        // placeholder ends with nine photos and no placeholder.
        if (size >= maxCount) {
            if (fb) {
                photoBeans.removeLast()
                if(imagesAdded) flexLayout?.removeViewAt(size-1)
            }
            index=-1
            isAdd=fb
        } else {
            // Below the limit the new bean goes just before the placeholder; with three photos
            // plus a placeholder, index is 3.
            index= if(fb){
                photoBeans.size -1
            }else{
                photoBeans.size
            }
        }
        if(isAdd){
            val pb=PhotoBean()
            pb.isDefault=isDefault
            pb.imageUrl=imageUrl
            pb.bitmap=null
            if(index == -1){
                photoBeans.add(pb)
                if(imagesAdded) flexLayout?.addView(createItemView(pb))
            }else{
                photoBeans.add(index, pb)
                if(imagesAdded) flexLayout?.addView(createItemView(pb),index)
            }
        }
    }

    /**
     * 创建 item 视图
     */
    private fun createItemView(bean:PhotoBean): View {
        val item=LayoutInflater.from(context).inflate(R.layout.item_photo_view,null)
        val lp=FlexboxLayout.LayoutParams(itemWidth,itemWidth)
        // The basis is itemWidth over the view width, about one third; with measuredWidth 900,
        // itemWidth is 300 and the percent is 0.333.
        lp.setFlexBasisPercent(itemWidth*1.0f/measuredWidth)
        item.layoutParams=lp
        val delete=item.findViewById<View>(R.id.delete)
        val image=item.findViewById<ImageView>(R.id.image)
        val isDefault=bean.isDefault
        delete?.let { a_2.s(it, !isDefault) }
        if(!isDefault){
            if(!TextUtils.isEmpty(bean.imageUrl)){
                GeoUtils.loadImage(bean.imageUrl,
                    R.mipmap.ww_icon_default_loading_photo ,R.mipmap.ww_icon_default_error_photo,image)
            }else if(bean.bitmap != null){
                image.setImageBitmap(bean.bitmap)
            }else{
                image.setImageResource(R.mipmap.ww_icon_default_add_photo)
            }
        }
        // PhotoClickListener receives isDefault, this view and the bean; the delete button reports
        // the bean to imageClickListener with code 1002.
        image?.setOnClickListener(PhotoClickListener(isDefault,this,bean))
        delete?.setOnClickListener { imageClickListener?.invoke(bean, 1002) }
        return item
    }


    /**
     * 删除图片
     */
    fun removePhoto(bean: PhotoBean){
        val index=photoBeans.indexOf(bean)
        if(index == -1){
            return;
        }
        photoBeans.removeAt(index)
        // Removes the view at the same index as the bean, relying on the view order mirroring
        // photoBeans.
        flexLayout?.removeViewAt(index)
        //如果删除后最后的图片不是默认值。则需要添加默认图片进去。
        if(photoBeans.lastOrNull()?.isDefault != true){
            // Example: with maxCount 9, nine photos and no placeholder, removing one leaves eight,
            // so addPhoto(true) appends a placeholder at index 8.
            addPhoto(true);
        }
    }

    private fun initView() {
        // Lets this RelativeLayout run onDraw, which is where item views are first added.
        setWillNotDraw(false)
        minimumHeight=1
        photoBeans.clear()
        //添加默认值进去 (注意:默认值需要放在最后面)
        photoBeans.add(PhotoBean().apply { isDefault=true })
        val container=LayoutInflater.from(context).inflate(R.layout.item_photo_select_view,null)
        container.layoutParams=LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        addView(container)
        flexLayout=container.findViewById(R.id.flex_layout)

    }

    constructor(context: Context) : super(context){
        initView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initView()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView()
    }

    /**
     * 首次绘制时添加所有图片视图
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs once, guarded by imagesAdded; after this, addPhoto adds and removes views directly.
        if(!imagesAdded){
            imagesAdded=true
            for(photoBean in photoBeans){
                flexLayout?.addView(createItemView(photoBean))
            }
            invalidate()
        }
    }



    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Set only on the first size change, so later resizes keep the first width; a width of 900
        // pixels gives 300.
        if(itemWidth == 0){
            itemWidth= measuredWidth/columnCount
        }
    }

    fun getAllImage() : ArrayList<PhotoBean>{
        val temp=ArrayList<PhotoBean>()
        temp.addAll(photoBeans)
        // Works on a copy without a trailing placeholder, so callers see only real photos.
        val fb=temp.lastOrNull()?.isDefault == true
        if(fb){
            temp.removeLast()
        }
        return temp
    }

    fun setImageClickListener(listener:((PhotoBean,Int) -> Unit)?){
        imageClickListener=listener
    }

    /**
     * Only later addPhoto calls check the new limit; beans already in the list stay.
     */
    fun setMaxCount(maxCount:Int){
        this.maxCount=maxCount
    }

    companion object{
        const val INITIAL_VALUE=0
    }
}
