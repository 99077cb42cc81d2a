/*
 * Banner image loader that inflates an ad layout for each page and fills it from an AdInfoBean.
 * The cover image is loaded with the conner value, and the ad label is shown or hidden according
 * to isShowAdText.
 */
package com.ralrarix.motorfans.business.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.youth.banner.loader.ImageLoaderInterface

open class AdListImageLoader(val conner:Int = 3):ImageLoaderInterface<View> {
    override fun createImageView(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.ad_list_image_loader,null,false)
    }

    /**
     * Items that are not an AdInfoBean leave the view unchanged.
     */
    override fun displayImage(context: Context, o: Any, view: View) {
        val ivAd: ImageView = view.requireViewById(R.id.ivAD)
        val tvTxt: TextView = view.requireViewById(R.id.tvAdText)
        if (o is AdInfoBean) {
            // A null cover image is passed on as an empty string.
            ImageLoader.adapterLoadImg2(ivAd, o.coverImage?:"",conner)
            if (o.isShowAdText) {
                tvTxt.visibility = View.VISIBLE
            } else {
                tvTxt.visibility = View.GONE
            }

        }
    }
}
