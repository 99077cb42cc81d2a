/*
 * Holds one saved draft as read from JSON by Gson field names and turns it into the publishing
 * model the editor works with. The secondary constructor fills only the fields a draft list shows.
 * draftsBeanToDraftEntity reads the whole bean: it parses the JSON strings held in cContent and
 * cover, and joins topic lists into comma strings. It copies activity fields only when isUGC
 * holds. typeStr, isPcEdit and isUGC derive labels and mode flags from raw string fields, and the
 * conversion reads isUGC, so ugcActivityId must be set before converting.
 */
package com.ralrarix.motorfans.modules.mine.record.bean

import android.text.TextUtils
import com.zenderen.android.util.GsonUtil
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.util.Check
import java.io.Serializable

class DraftsBean : Serializable {
    @SerializedName("cType")
    var cType: String? = null

    @SerializedName("nId")
    var nId: Int? = null

    @SerializedName("cTitle")
    var cTitle: String? = null

    @SerializedName("cover")
    var cover: String? = null

    @SerializedName("cContent")
    var cContent: String? = null

    @SerializedName("circles")
    var circlesList: List<ArticleDetailBean.HoopsBean>? = null

    @SerializedName("hoop")
    var hoop: List<ArticleDetailBean.HoopsBean>? = null

    @SerializedName("actList")
    var actList: List<ArticleDetailBean.HoopsBean>? = null

    @SerializedName("carIdsName")
    var carIdsName: String? = null

    @SerializedName("carList")
    var carList: List<ArticleDetailBean.HoopsBean>? = null


    var isChecked: Boolean? = null

    @SerializedName("dDateline")
    var dDateline: Long? = 0L

    @SerializedName("dUpdateTime")
    var dUpdateTime: Long? = 0L

    @SerializedName("original")
    var original: String? = null

    @SerializedName("cLocation")
    var cLocation: String? = null

    @SerializedName("nActualLatitude")
    var nActualLatitude: String? = null

    @SerializedName("nActualLongitude")
    var nActualLongitude: String? = null

    @SerializedName("hoopIds")
    var hoopIds: String? = null

    @SerializedName("hoopIdsName")
    var hoopIdsName: String? = null
    @SerializedName("linkType")
    var linkType: String? = null
    @SerializedName("relatedId")
    var relatedId: String? = null
    @SerializedName("carIds")
    var carIds: String? = null
    @SerializedName("forbidCommentStatus")
    var forbidCommentStatus: String? = null

    // 话题编辑
    @SerializedName("ugcType")
    var ugcType: String? = null

    @SerializedName("buyCarCity")
    var buyCarCity: String? = null//城市

    @SerializedName("ugcActName")
    var ugcActName: String? = null//ugc 活动名称

    @SerializedName("ugcActivityId")
    var ugcActivityId: String? = null//话题选择 不为0为话题绑定

    @SerializedName("buyCarShopName")
    var buyCarShopName: String? = null//经销商地址选择
    @SerializedName("buyCarShopId")
    var buyCarShopId: String? = null

    @SerializedName("brandId")
    var brandId: String? = null//品牌id

    @SerializedName("pcEdit")
    var pcEdit: String? = null//pc 编辑 1 是 0非

    @SerializedName("punchPointId")// 打卡id 
    var punchPointId: String? = null
    @SerializedName("voteInfo")
    var voteInfo: String? = null

    /**
     * Not annotated, so Gson maps it under its own name; the conversion does not read it and takes
     * the draft id from nId instead.
     */
    var draftId: String? = null

    constructor()

    /**
     * Fills only the fields a draft list shows; topic, location and activity fields stay null, so
     * converting such a bean yields no topics, circles or UGC data.
     */
    constructor(
        isChecked: Boolean?,
        cContent: String?,
        cover: String?,
        cTitle: String?,
        cType: String?,
        dDateline: Long?,
        dUpdateTime: Long?,
        nId: Int?,
        draftId: String,
    ) {
        this.isChecked = isChecked
        this.cContent = cContent
        this.cover = cover
        this.cTitle = cTitle
        this.cType = cType
        this.dDateline = dDateline
        this.dUpdateTime = dUpdateTime
        this.nId = nId
        this.draftId = draftId
    }

    val typeStr: String
        get() {
            // Maps the three known content types to their Chinese labels (article, video, moment);
            // any other value, including null, gives an empty string.
            when (cType) {
                "essay_detail" -> return "文章"
                "video_detail" -> return "视频"
                "moment_detail" -> return "动态"
                else -> return ""
            }
        }


    /**
     * Only the exact string "1" counts; null, "0" or any other value means not a PC edit.
     */
    val isPcEdit: Boolean
        get() = pcEdit == "1"

    /**
     * True for any non-empty id other than "0"; e.g. "12" is UGC, while null, "" and "0" are not.
     */
    val isUGC: Boolean
        get() = !TextUtils.isEmpty(ugcActivityId) && ugcActivityId != "0"

    /**
     * Builds a DraftEntity whose time is dUpdateTime (0 when null) and whose data is a
     * PublishParams filled from this bean.
     */
    fun draftsBeanToDraftEntity(): DraftEntity {
        val draftEntity = DraftEntity()
        draftEntity.time = if (dUpdateTime != null) dUpdateTime!! else 0L
        val params = PublishParams()
        params.title = cTitle
        // Null or blank content gives an empty list, so only non-blank text reaches the JSON list
        // parser.
        if (cContent == null || cContent!!.isBlank()) {
            params.content = arrayListOf()
        } else {
            params.content = GsonUtil.fromJsonForList(cContent, ContentBean::class.java)
        }
        params.type = cType
        // The params draft id comes from nId, not from draftId; a null nId becomes the text
        // "null".
        params.draftId = nId.toString()
        // The cover field holds a JSON array of CoverBean, read into a mutable list; a null or
        // empty cover leaves params.cover unset.
        val type = object : TypeToken<MutableList<ArticleDetailBean.CoverBean>>() {}.type
        if (cover != null && cover!!.isNotEmpty()) {
            params.cover = GsonUtil.fromJson(cover, type)
        }
        if (!Check.isListNullOrEmpty(hoop)) {
            // Joins ids and names with trailing commas, then drops the last character; e.g. ids 3
            // and 7 give "3,7". The list is non-empty here, so the cut always removes a comma.
            var hoopIds = ""
            var hoopIdsName = ""
            var i = 0
            val size = hoop!!.size
            while (i < size) {
                hoopIds += hoop!![i].id + ","
                hoopIdsName += hoop!![i].name + ","
                ++i
            }
            hoopIds = hoopIds.substring(0, hoopIds.length - 1)
            params.hoopIds = hoopIds
            hoopIdsName = hoopIdsName.substring(0, hoopIdsName.length - 1)
            params.hoopIdsName = hoopIdsName
        }
        if (!Check.isListNullOrEmpty(actList)) {
            // Only the first activity is used; its id is parsed as an Int with no fallback, unlike
            // circle ids below.
            params.actId = actList!![0].id.toInt()
            params.actTitle = actList!![0].name
        }
        if (!Check.isListNullOrEmpty(carList)) {
            // Only the first car entry is copied, even when carList holds more.
            params.carIds = carList!![0].id
            params.carIdsName = carList!![0].name
        }
        if (!Check.isListNullOrEmpty(circlesList)) {
            val circlesArray: MutableList<GroupEntity> = ArrayList()
            var i = 0
            val size = circlesList!!.size
            while (i < size) {
                // Each circle becomes a GroupEntity whose id is parsed as an Int, 0 when not
                // numeric, with "0" as the third argument.
                circlesArray.add(
                    GroupEntity(
                        circlesList!![i].id.toIntOrNull() ?: 0, circlesList!![i].name,
                        "0",
                    ),
                )
                ++i
            }
            params.circles = circlesArray
        }
        params.forbidCommentStatus = this.forbidCommentStatus
        params.original = original
        params.location = cLocation
        params.latitude = nActualLatitude
        params.longitude = nActualLongitude
        if (isUGC) {
            params.ugcType = ugcType
            params.buyCarCity = buyCarCity
            params.ugcActName = ugcActName
            params.ugcActivityId = ugcActivityId
            params.buyCarShopName = buyCarShopName
            params.buyCarShopId = buyCarShopId
            // In UGC mode these take the bean's own hoopIds and hoopIdsName fields, replacing the
            // strings joined from hoop above.
            params.hoopIds = hoopIds
            params.hoopIdsName = hoopIdsName
            params.brandId = brandId
        }
        params.punchPointId = punchPointId
        params.voteInfo = voteInfo
        draftEntity.data = params
        return draftEntity
    }

    fun setLinkTypeStr(s: String?) {
        linkType = "";
    }
}
