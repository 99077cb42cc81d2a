/*
 * Builds More.ShareConfig objects that describe how content is shared: title, text, image, target
 * link, content type, id, a type code and mini-program fields. Feed items (IndexDTO) and small
 * videos are mapped field by field, and compare and parameter pages build a link from a list of
 * car ids. ArticleDetailBean goes through ArticleDetailBeanTransCtx, which runs three handler
 * chains that each return the first non-empty value from an ordered list. isShareShow reads flags
 * from IConfigsHolder at call time and makes most builders choose between a nonzero type code and
 * 0.
 */
package com.ralrarix.motorfans.modules.share

import android.text.TextUtils
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ConstantUtil.SHARE_LOGO_URL
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import java.util.Locale

/**
 * 分享实体工厂
 */
object ShareEntityFactory {

    /**
     * Maps a feed item to a share config. When isKouBeiType is true, the car name, score,
     * satisfaction text and koubeiURL replace subject, content and shareUrl; a null flag counts as
     * false. Example: carName null and score "4.5" give the default phrase followed by 评分4.5, and
     * an unparsable score prints 评分0.
     */
    @JvmStatic
    fun newEssayShareConfig(dto: IndexDTO,
                            enableReprint: Boolean? = false,
                            isKouBeiType: Boolean? = false
    ): More.ShareConfig {
        //图片
        val imgUrl: String = dto.firstImageUrl?.ifEmpty { null } ?: SHARE_LOGO_URL
        //标题文字
        val title: String = if (isKouBeiType == true) {
                "${dto.carName ?: "最新最火的eVTOL内容"} 评分${dto.score?.toFloatOrNull() ?: 0}"
        } else {
            if (dto.subject.isNullOrEmpty()) "最新最火的eVTOL内容" else dto.subject
        }
        //文本内容
        val content: String? = if (isKouBeiType == true) dto.satisfaction else dto.content
        //跳转地址
        val jumpUrl: String = if (isKouBeiType == true) dto.koubeiURL() else dto.shareUrl
        // 构造分享实体
        val entity = More.ShareConfig(title, content, imgUrl, jumpUrl, dto.type, dto.id)
        // There are three cases. An ordinary item with no score data gets the news-details mini
        // path, and an item with score data gets the remark-details path. A complaint item without
        // score data skips both, keeping whatever type and mini fields the constructor set. Type
        // is 34 only when isShareShow allows the item's type.
        if (!dto.isComplainType && dto.userCarScoreData == null) {
            entity.type =if(isShareShow(dto.type)) 34 else 0
            entity.wechatMiniId = "YOUR_WECHAT_MINI_PROGRAM_ID"
            entity.wechatMiniPath = "/pages/news-details/news-details?id=${dto.id}"
            entity.enableReprint = enableReprint ?: false
        } else if (dto.userCarScoreData != null) {//评价
            entity.enableReprint = enableReprint ?: false
            entity.type =if(isShareShow(dto.type)) 34 else 0
            entity.wechatMiniId = "YOUR_WECHAT_MINI_PROGRAM_ID"
            entity.wechatMiniPath = "/pages_A/public-praise/remark-details?momentId=${dto.id}"
        }
        return entity
    }

    /**
     * Takes content blocks from pgcContent for PGC articles and from content otherwise, each
     * passed through CommonUtil.nonnullList. The casts widen handlers declared for
     * ArticleDetailBeanTransCtx to the TransCtx parameter type; they are unchecked and erased, so
     * the handlers still receive the context built here. TitleChainHandler fills the content slot,
     * so the share text, and a moment's title, come from info or a default phrase.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun newEssayShareConfig(dto: ArticleDetailBean): More.ShareConfig {
        val list = if (dto.isPgc()) {
            CommonUtil.nonnullList(dto.pgcContent)
        } else {
            CommonUtil.nonnullList(dto.content)
        }
        // 图片、内容、跳转地址各取对应责任链中第一个非空结果
        return ArticleDetailBeanTransCtx(dto, list, SHARE_LOGO_URL,
            ImageChainHandler as EssayShareChunkHandler<ArticleDetailBean, TransCtx<ArticleDetailBean>>,
            TitleChainHandler as EssayShareChunkHandler<ArticleDetailBean, TransCtx<ArticleDetailBean>>,
            UrlChainHandler as EssayShareChunkHandler<ArticleDetailBean, TransCtx<ArticleDetailBean>>
        ).createShareConfig()
    }

    /**
     * Same as the ArticleDetailBean builder, but sets the type code to 7 when sharing is allowed,
     * replacing the 34 or the untouched value left by createShareConfig.
     */
    @JvmStatic
    fun essayShareConfig(dto: ArticleDetailBean):More.ShareConfig {
        val config = newEssayShareConfig(dto)
        config.type = if(isShareShow(dto.type)) 7 else 0
        return config
    }

    /**
     * Feed-item counterpart of the above: the type becomes 7 or 0 in every branch, including
     * complaint items whose type newEssayShareConfig left unchanged.
     */
    @JvmStatic
    fun essayShareConfig(dto: IndexDTO,enableReprint: Boolean? = false,
                         isKouBeiType: Boolean? = false):More.ShareConfig {
        val config = newEssayShareConfig(dto,enableReprint,isKouBeiType)
        config.type = if(isShareShow(dto.type)) 7 else 0
        return config
    }

    /**
     * Only the three detail types consult the config flags, which are read at each call; any other
     * type, including an empty string, counts as shareable.
     */
    @JvmStatic
    fun isShareShow(type: String):Boolean{
        return when (type) {
            "essay_detail" -> IConfigsHolder.sConfigs.conf.isEssayCanShare
            "video_detail" -> IConfigsHolder.sConfigs.conf.isVideoCanShare
            "moment_detail" -> IConfigsHolder.sConfigs.conf.isMomentCanShare
            else -> true
        }
    }

    /**
     * Builds the compare-page share. The isPk and isCarConfig flags each append one query
     * parameter, in that order, and the type is always 7.
     */
    @JvmStatic
    fun newMotorCompareShareEntity(goodIds: List<Int?>, logo: String?,
                                   isCarConfig: Boolean,
                                   isPk: Boolean): More.ShareConfig {
        val carIdList = StringBuilder()
        var mainCarId = -1
        var isFirst = true

        // Null ids are skipped; the first non-null id becomes mainCarId, and all non-null ids are
        // joined with commas. Example: [null, 12, 15] gives mainCarId 12 and "12,15"; a list of
        // only nulls leaves mainCarId at -1 and an empty id list.
        goodIds.forEach {
            it ?: return@forEach

            if (mainCarId == -1) {
                mainCarId = it
            }

            if (!isFirst) carIdList.append(",")
            else isFirst = false

            carIdList.append(it)
        }
        // The %s placeholder is filled by String.format only after the optional parameters are
        // appended; those parameters contain no format specifiers.
        var url = "https://m.share-site.example/garage/car-config?carIdList=%s&share=true"
        if (isPk) url += "&isPk=1"
        if (isCarConfig) url += "&tab=1"

        return More.ShareConfig(
                "我在飞行指南机库对比的这几款机器人已经有结果", "我从飞行指南机库挑选的这几款机器人的对比结果已经出来，你也来看看吧！",
                if (TextUtils.isEmpty(logo)) SHARE_LOGO_URL else logo,
                String.format(Locale.CHINA, url, carIdList.toString()),
                "car_detail",
                mainCarId
            ).apply {
            this.type =  7
        }
    }

    /**
     * Builds the parameter-page share. Ids are joined as in the compare builder, and the link ends
     * with type=all when isCarConfig is true and type=summary otherwise.
     */
    @JvmStatic
    fun newMotorConfigShareEntity(name: String, motorId: String, energyType: String,
                                  goodIds: List<Int?>, logo: String?,
                                  isCarConfig: Boolean): More.ShareConfig {
        var mainCarId = -1
        val carIdList = StringBuilder()

        var isFirst = true

        goodIds.forEach {
            it ?: return@forEach

            if (mainCarId == -1) {
                mainCarId = it
            }

            if (!isFirst) carIdList.append(",")
            else isFirst = false

            carIdList.append(it)
        }

        var url = "https://m.share-site.example/share/parameter/${motorId}?energyType=${energyType}&carId=${carIdList}"

        url += if (isCarConfig) "&type=all" else "&type=summary"

        return More.ShareConfig("$name 参数配置详解", "构型、价格、航程、适航状态...更多信息上飞行指南查看详情",
            if (TextUtils.isEmpty(logo)) SHARE_LOGO_URL else logo, url,  "car_detail",  mainCarId).apply {
            this.type = 7
        }
    }

    /**
     * @param shareType  分享内容的tab类型，为空时取 all
     */
    @JvmStatic
    fun newOnlyMotorConfigShareEntity(
        name: String,
        motorId: String,
        energyType: String,
        goodIds: List<Int?>,
        logo: String?,
        shareType: String,
        defAppearanceTabGoodsId:String? = null,
        maintenanceGoodsId:String? = null
    ): More.ShareConfig {
        // Uses the same id joining as the other car builders: nulls are skipped, the first
        // non-null id is mainCarId, and the ids are comma-joined.
        var mainCarId = -1
        val carIdList = StringBuilder()

        var isFirst = true

        goodIds.forEach {
            it ?: return@forEach

            if (mainCarId == -1) {
                mainCarId = it
            }

            if (!isFirst) carIdList.append(",")
            else isFirst = false

            carIdList.append(it)
        }

        var url = "https://m.share-site.example/share/parameter/${motorId}?energyType=${energyType}&carId=${carIdList}"
        // An empty shareType falls back to all. defAppearanceTabGoodsId is appended whenever it is
        // non-null, even when empty, while maintenanceGoodsId needs a non-empty value.
        url += "&type=${shareType.ifEmpty { "all" }}"
        if (defAppearanceTabGoodsId != null) url += "&design_carId=$defAppearanceTabGoodsId"
        if (!maintenanceGoodsId.isNullOrEmpty()) url += "&maintenance_carId=$maintenanceGoodsId"

        return More.ShareConfig(
            "$name 参数配置详解",
            "构型、价格、航程、适航状态...更多信息上飞行指南查看详情",
            if (TextUtils.isEmpty(logo)) SHARE_LOGO_URL else logo,
            url,  "car_detail",  mainCarId).apply {
            this.type = 7
        }
    }

    /**
     * 小视频分享
     */
    @JvmStatic
    fun newSmallVideoShareConfig(smallVideoDetailBean: SmallVideoDetailBean): More.ShareConfig {
        //图片
        val imgUrl: String = smallVideoDetailBean.videoInfo?.cover?.ifEmpty { null } ?: SHARE_LOGO_URL
        //标题文字
        val title: String =  smallVideoDetailBean.title?.ifEmpty { null } ?: "最新最火的eVTOL内容"
        //文本内容
        val content: String? =  smallVideoDetailBean.content
        //跳转地址
        val jumpUrl: String = "https://m.share-site.example/news/${smallVideoDetailBean.id}?share=1"
        // 构造分享实体
        val entity = More.ShareConfig(title,
            content,
            imgUrl,
            jumpUrl,
            "video_detail",
            smallVideoDetailBean.id?.toIntOrNull() ?: 0)
        // Small-video shares always use the video_detail type, so isVideoCanShare decides the
        // code. An id that is not an integer, such as "abc", gives 0 as the numeric id, while the
        // link and mini path still use the raw string.
        entity.type = if(isShareShow("video_detail")) 7 else 0
        entity.enableReprint = !entity.enableReprint
        entity.wechatMiniId = "YOUR_WECHAT_MINI_PROGRAM_ID"
        entity.wechatMiniPath = "/pages/news-details/news-details?id=${smallVideoDetailBean.id}"
        return entity
    }
    /**
     * 不可分享的分享配置
     */
    fun noShare():More.ShareConfig {
        // Returns a fixed config with type 0 and blank text, image and link. This is the same zero
        // code the other builders set when isShareShow refuses.
        val entity = More.ShareConfig("","","","","video_detail",1)
        entity.type = 0
        entity.enableReprint =false
        entity.wechatMiniId = "YOUR_WECHAT_MINI_PROGRAM_ID"
        entity.wechatMiniPath = "/pages/news-details/news-details?id=1"
        return entity
    }
  /**
   * Holds one ArticleDetailBean with its chosen content blocks and the three handler chains. The
   * chain handlers read the bean and blocks back from this context, so createShareConfig runs on a
   * fully built instance.
   */
  class ArticleDetailBeanTransCtx(
      val bean: ArticleDetailBean,
       val dto: List<ContentBean>,
       override  val defaultImageUrl:String,
      override val imageHandler: EssayShareChunkHandler<ArticleDetailBean, TransCtx<ArticleDetailBean>>,
      override val contentHandler: EssayShareChunkHandler<ArticleDetailBean, TransCtx<ArticleDetailBean>>,
      override val urlHandler: EssayShareChunkHandler<ArticleDetailBean, TransCtx<ArticleDetailBean>>
    ): TransCtx<ArticleDetailBean>(){

      /**
       * Recomputed on every read. Koubei beans use brand, goods name and score. Moments reuse the
       * content chain, so their title equals the share text. Other types use the bean title, and
       * both of these last two cases fall back to a default phrase when empty.
       */
      val title: String
          get() = if (bean.isKouBeiType()) {//口碑
              "${bean.motorUserScoreCarVO?.brandName ?: ""}${bean.motorUserScoreCarVO?.goodsName} 评分 ${bean.motorUserScoreCarVO?.carScore}"
          } else if (isMoment()) {//动态
              contentHandler.handle(this) ?: "最新最火的eVTOL内容"
          } else {
              bean.title?.ifEmpty { null } ?: "最新最火的eVTOL内容"
          }

        /**
         * Essay and video details count as articles, which decides whether ArticleUrlHandler
         * yields a link.
         */
        override fun isArticle(): Boolean{
            return bean.type == "essay_detail" ||
                    bean.type == "video_detail"
        }

       override  fun isComplaint(): Boolean {
            return bean.isComplainType()
        }

       override  fun isKoubei(): Boolean {
            return  bean.isKouBeiType()
        }

       override  fun isMoment(): Boolean {
            return bean.type == "moment_detail"
        }

      /**
       * Each chain runs once. The image chain ends with DefaultImageHandler, so the image falls
       * back to defaultImageUrl. The url chain has no fallback, so a bean matching none of the
       * koubei, moment or article checks gets a null link.
       */
      override fun createShareConfig(): More.ShareConfig {
          val imgUrl = imageHandler.handle(this)
          val content = contentHandler.handle(this)
          val jumpUrl = urlHandler.handle(this)
          val shareConfig  = More.ShareConfig(title , content, imgUrl,
              jumpUrl,
              bean.type,
              CommonUtil.toInt(bean.id))
          // Koubei beans get reprint enabled and the remark-details mini path. Complaint beans
          // that are not koubei keep the constructor defaults for type and mini fields. All others
          // get the news-details path, and in both set branches the type is 34 or 0 from
          // isShareShow.
          if (isComplaint()|| isKoubei() ){
              if(isKoubei()){
                  shareConfig.enableReprint = true
                  shareConfig.type =if(isShareShow(bean.type)) 34 else 0
                  shareConfig.wechatMiniId = "YOUR_WECHAT_MINI_PROGRAM_ID"
                  shareConfig.wechatMiniPath = "/pages_A/public-praise/remark-details?momentId=${bean.id}"
              }
          }else {//默认
              shareConfig.type =if(isShareShow(bean.type)) 34 else 0
              shareConfig.wechatMiniId = "YOUR_WECHAT_MINI_PROGRAM_ID"
              shareConfig.wechatMiniPath = "/pages/news-details/news-details?id=${bean.id}"
          }
            return shareConfig
        }
    }
    /**
     * Supplies the bean's info text as the first choice for the share text.
     */
    object InfoHandler : EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx>{
        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            return   ctx.bean.info
        }
    }
    object DefaultImageHandler: EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        override fun handle(ctx: ArticleDetailBeanTransCtx): String {
         return ctx.defaultImageUrl
        }
    }
      /**
       * Supplies the first image choice: the bean's imgOriginal.
       */
      object ImageOriginalHandler :EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
          override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
              return ctx.bean.imgOriginal
          }
      }
      /**
       * PGC articles take the image of their first content block, whatever its type.
       */
      object PgcImageHandler :EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
          override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
              return if(ctx.bean.isPgc()) ctx.dto.firstOrNull()?.img else null
          }
      }
      /**
       * Non-PGC articles take the image of the first block whose type is "6" or "7"; PGC articles
       * yield null here, so the chain moves on.
       */
      object NonPgcImageHandler :EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
          override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
              return if(ctx.bean.isPgc()) null else ctx.dto.firstOrNull { it.type == "6" || it.type == "7" }?.img
          }
      }
      /**
       * Takes the first block whose type is "2" or "3" and returns the URL of its first imageInfo
       * entry; an empty or missing imageInfo list yields null.
       */
      object ContentImageHandler :EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
          override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
              ctx.dto.firstOrNull { it.type == "2" || it.type == "3" }?.imageInfo?.ifEmpty { null }?.get(0)?.imgUrl?.let {
                  return it
              }

              return null
          }
      }

    /**
     * Gives fallback text by type. Any type other than essay and moment gives an empty string,
     * which TitleChainHandler treats as no result, so the chain then returns null.
     */
    object DefaultTextHandler: EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        override fun handle(ctx: ArticleDetailBeanTransCtx): String {
            return when(ctx.bean.type){
                "essay_detail" -> "eVTOL——国内最大的社区，要不要围观一下！"
                "moment_detail" -> "这是我在eVTOL里发现的，只分享给你哦！"
                else -> ""
            }
        }
    }
    /**
     * Listed first in UrlChainHandler, so a koubei bean gets the praise-detail link even when a
     * later check would also match.
     */
    object KoubeiUrlHandler:EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            return if(ctx.isKoubei()) "https://m.share-site.example/garage/praise/detail/${ctx.bean.id}?share=1"
                                else null
        }
    }

    /**
     * Moments and articles share the same news link pattern; only the type test differs.
     */
    object MomentUrlHandler:EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            return if(ctx.isMoment()) "https://m.share-site.example/news/${ctx.bean.id}?share=1"
                                else null
        }
    }

    object ArticleUrlHandler:EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            return if(ctx.isArticle()) "https://m.share-site.example/news/${ctx.bean.id}?share=1"
                                else null
        }
    }
  /**
   * Tries info first, then the type's default phrase; a result counts only when it is neither null
   * nor empty.
   */
  object TitleChainHandler :EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
      val handlers = arrayListOf<EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx>>(
          InfoHandler,
          DefaultTextHandler)
      override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
          for (item in handlers){
              val res = item.handle( ctx )
              if(!res.isNullOrEmpty()){
                  return res
              }
          }
          return null
      }
   }
       /**
        * Order matters: imgOriginal, then the first image from a type "2" or "3" block, then the
        * PGC or non-PGC block image, and finally the default. The default is used only when every
        * earlier step gives null or empty.
        */
       object ImageChainHandler :EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
           val handlers = arrayListOf<EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx>>(
               ImageOriginalHandler,
               ContentImageHandler,
               PgcImageHandler,
               NonPgcImageHandler,
               DefaultImageHandler)
           override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
               for (item in handlers){
                   val res = item.handle( ctx )
                   if(!res.isNullOrEmpty()){
                       return res
                   }
               }
               return null
           }
       }
        /**
         * Tries the koubei link first, then moment, then article; the last two test different type
         * values, so at most one of them matches.
         */
        object UrlChainHandler :EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx> {
       val handlers = arrayListOf<EssayShareChunkHandler<ArticleDetailBean, ArticleDetailBeanTransCtx>>(
           KoubeiUrlHandler,
           MomentUrlHandler,
           ArticleUrlHandler)
        override fun handle(ctx: ArticleDetailBeanTransCtx): String? {
            for (item in handlers){
                val res = item.handle( ctx )
                if(!res.isNullOrEmpty()){
                    return res
                }
            }
            return null
        }
    }

  /**
   * Base for the contexts passed to the handler chains. It exposes a default image, three chain
   * handlers and type checks, and createShareConfig builds the result from them.
   */
  abstract class TransCtx<T>  {
      abstract val defaultImageUrl:String
      abstract val imageHandler: EssayShareChunkHandler<T, TransCtx<T>>
      abstract val contentHandler: EssayShareChunkHandler<T, TransCtx<T>>
      abstract val urlHandler: EssayShareChunkHandler<T, TransCtx<T>>

      abstract fun isArticle(): Boolean

      abstract fun isComplaint(): Boolean

      abstract fun isKoubei(): Boolean

      abstract fun isMoment(): Boolean

      abstract fun createShareConfig():More.ShareConfig
  }

   /**
    * One step in a chain: it returns a string, or null when it has nothing to offer. C is
    * contravariant, so a handler for the base context also fits a more specific one; the casts in
    * newEssayShareConfig go the other way and are unchecked.
    */
   interface EssayShareChunkHandler<T,in C : TransCtx<T>>{
        fun handle(ctx:C): String?
    }

}
