/*
 * Acts as a trampoline with no layout of its own for booking a test drive. On creation it opens
 * the brand chooser, set up for brand-and-model selection within the given shop. When the chooser
 * returns a result, it forwards the chosen model and the shop to BookTestDriveActivity. The shop
 * arrives as an intent extra set by start and is read lazily, then reused both when launching the
 * chooser and when forwarding the result.
 */
package com.ralrarix.motorfans.modules.agency.drive

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity

class BookTestDriverModelActivity:Activity(){
    companion object{
        /**
         * Extra key under which start stores the Agency; the lazy shop property reads the same key
         * back.
         */
        const val EXTRA_SHOP_ID="extra_agency"

        @JvmStatic
        fun start(context: Context, shop: Agency) {
            val starter = Intent(context, BookTestDriverModelActivity::class.java)
            starter.putExtra(EXTRA_SHOP_ID, shop)
            context.startActivity(starter)
        }

        /**
         * Builds a config with the brand and model steps enabled (model search and test-drive mode
         * on; manual entry and reporting off) and the pattern step disabled, then launches
         * BrandChooseActivity for a result. The shop id is passed both inside the brand config and
         * as a separate string extra.
         */
        fun startBrandAndModel(activity: Activity, shop: Agency) {
            val config = MotorChooseConfig(
                    MotorChooseConfig.BrandChooseConfig.newBuilder()
                            .withAction(null)
                            .withFinishOnCancel(true)
                            .withEnableManual(false)
                            .withNotEnableSearchEdit(true)
                            .withEnable(true)
                            .withEnableReport(false)
                            .withShopId(shop.shopId.toString())
                            .build()
                    ,
                    MotorChooseConfig.ModelChooseConfig.newBuilder()
                            .withEnable(true)
                            .withModelSearch(true)
                            .withModelSearchStr("搜索机型")
                            .withTestDriver(true)
                            .build(),
                    MotorChooseConfig.PatternChooseConfig.newBuilder()
                            .withEnable(false)
                            .build()
            )

            val intent = Intent(activity, BrandChooseActivity::class.java)

            intent.putExtra("extra_string_shop_id", shop.shopId.toString())

            intent.putExtra("extra_int_req_code", 10012)

            intent.putExtra("extra_finish_on_cancel", true)
            intent.putExtra("seri_config", config)

            // result is handled in onActivityResult under request code 271
            activity.startActivityForResult(intent, 271)
        }
    }

    /**
     * Falls back to an empty Agency when the extra is missing or is not an Agency, so this
     * property is never null.
     */
    val shop: Agency by lazy { intent.getSerializableExtra(EXTRA_SHOP_ID) as? Agency ?: Agency() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancel from the chooser also finishes this activity, since it sets no layout to show;
        // any other non-OK code, or a missing data intent, returns without finishing.
        if (resultCode != Activity.RESULT_OK || data==null){
            if (resultCode == Activity.RESULT_CANCELED) {
                finish()
            }
            return
        }

        when(requestCode){
            271->{
                  // 车和款都有了
                val result = BrandChooseActivity.Starter.parseResp(data)
                // Only the brand, model name, picture, id and price range are copied into the
                // entity; if parsing yields null, nothing is forwarded and this activity stays
                // open.
                if (result!=null){

                    val bean=MotorModelEntity()
                    bean.brandId=result.brandId
                    bean.brandName=result.brandName
                    bean.goodName=result.goodName
                    bean.goodPic=result.goodPic
                    bean.goodId=result.goodId
                    bean.minPrice=result.minPrice
                    bean.maxPrice=result.maxPrice
                    BookTestDriveActivity.actionStart(this,bean,shop)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startBrandAndModel(this,shop)
    }
}
