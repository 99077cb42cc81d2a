/*
 * Connects feed list items to the screens they open. bindDVRelation registers the essay
 * view-holder creator with one shared interaction object, whose callbacks route to openDetail,
 * praise, the user-page route or the zone page. openDetail reports each click to the CTR presenter
 * only if bindCtrPresenter was called first, so bind before the list is shown. Praise requests are
 * held in a CompositeDisposable that onDestroy clears, after which requests still pending post no
 * PraisePostEvent.
 */
package com.ralrarix.motorfans.modules.feed

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.video.SmallVideoDetailActivity
import com.ralrarix.motorfans.modules.feed.widget.*
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.view.FollowStatusView
import com.halo.libdataanalysis.ctr.CtrRecyclerPresenter
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Registers the feed item views on a list's data set and handles their taps: an item opens its
 * detail (a video its short-video pager; a post with zoneId, the zone whose page lists it), an author
 * the user's page, a zone label the zone, and praise is sent for the logged-in user (others go to
 * login first). With followAuthor, the author rows have a follow button that it handles (true: follow).
 */
class DiscoveryFeedDvPresenter @JvmOverloads constructor(
        private val context: Context,
        private val type: Int,
        private val trackerContext: BuryPointContextWrapper,
        private val fragmentManager: FragmentManager?,
        private val lifecycleOwner: LifecycleOwner? = null,
        private val zoneId: String? = null,
        private val followAuthor: ((AuthorEntity, FollowStatusView, Boolean) -> Unit)? = null
) {
    private var ctrPresenter: CtrRecyclerPresenter? = null
    private val disposables = CompositeDisposable()

    fun bindCtrPresenter(presenter: CtrRecyclerPresenter) {
        ctrPresenter = presenter
    }

    fun bindDVRelation(dataSet: DataSet<*>) {
        // Only FeedEssayVO2.Impl is registered here; every holder it creates gets the same
        // interact and trackerContext.
        dataSet.registerDVRelation(FeedEssayVO2.Impl::class.java, FeedEssayVHCreator(interact, trackerContext))
    }

    fun onDestroy() {
        disposables.clear()
    }

    fun openDetail(dto: IndexDTO) {
        ctrPresenter?.onCtrConvertClick(dto)
        // A video_detail item opens the short-video pager with the whole dto. Any other type opens
        // DetailActivity2 by id and type, passing this presenter's zoneId, which may be null.
        if (dto.type == "video_detail") SmallVideoDetailActivity.newInstance(context, dto) else DetailActivity2.newInstance(context, dto.id, dto.type, zoneId)
    }

    fun praise(dto: IndexDTO) {
        // Without login nothing is sent; the user is taken to the login screen.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }
        // The code toggles the current state: praise 1 sends cancel and anything else sends
        // collect. For example, praise 0 sends collect and then an event with state 1.
        val code = if (dto.praise == 1) "cancel" else "collect"
        val params = hashMapOf("autherid" to IUserInfoHolder.userInfo.uid.toString(), "id" to dto.id.toString(), "code" to code, "idtype" to "essay_detail")
        disposables.add(ForumApi.Factory.getApi().postPraise(params).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        // dto.praise is not changed here; listeners of PraisePostEvent, such as
                        // the short-video page, update their own state. onSuccess is the only
                        // place the event is posted.
                        EventBus.getDefault().post(PraisePostEvent(dto.id, if (code == "collect") 1 else 0))
                    }
                }))
    }

    /**
     * Chunk items accept this visitor with their IndexDTO, so every chunk's detail tap ends in
     * openDetail.
     */
    private val detailVisitor = object : FeedChunkVO.InternalDataVisitor {
        override fun visit(dto: IndexDTO) = openDetail(dto)
    }

    /**
     * One interaction object serves all chunk types; most getters return the same chunk instance,
     * built once together with this object.
     */
    private val interact: DiscoveryFeedMomentItemInteract = object : DiscoveryFeedMomentItemInteract() {
        private val chunk = object : FeedInfoChunkItemInteract, FeedTitleChunkItemInteract, FeedBigImageChunkItemInteract,
                FeedBigImage1ChunkItemInteract, FeedGridImageChunkItemInteract, FeedBigVideoChunkItemInteract,
                FeedBigVideo1ChunkItemInteract, FeedLocationChunkItemInteract, FeedAuthorChunkItemInteract,
                FeedTextAndImageChunkItemInteract, FeedTextAndVideoChunkItemInteract, FeedLabelsItemInteract {
            override fun navigate2Detail(item: FeedChunkVO) = item.accept(detailVisitor)
            override fun navigate2AuthorBio(data: AuthorEntity, item: FeedChunkVO) = com.sankuai.waimai.router.Router.startUri(context, "/user/home-page/" + data.autherid)
            // The follow button is offered only when a followAuthor callback was given.
            override fun canFollowAuthor() = followAuthor != null
            override fun followAuthor(author: AuthorEntity, view: FollowStatusView, follow: Boolean) {
                followAuthor?.invoke(author, view, follow)
            }
            override fun onDislikeClicked(author: AuthorEntity, dataVO: FeedChunkVO, view: android.view.View) {}
            override fun onLabelClicked(label: AnyLabelVO2) {
                // Only zone labels react; other label kinds are ignored.
                if (label is AnyLabelVO2.ZoneLabel) ZoneDetailActivity.launch(context, label.zoneId)
            }
        }

        init {
            actionChunkItemInteract = object : FeedMomentActionItemInteract {
                // A moment id that is not a number is sent as 0.
                override fun navigate2Detail(MomentId: String, MomentType: String) =
                        DetailActivity2.newInstance(context, MomentId.toIntOrNull() ?: 0, MomentType, zoneId)

                // Share, reply and add-reply taps all open the detail page instead of acting
                // inside the list.
                override fun onActionShareClicked(vo: FeedMomentActionVO2) = openDetail(vo.dto)
                override fun onPraiseClick(vo: FeedMomentActionVO2) = praise(vo.dto)
                override fun requestReplyComment(reply: FeedMomentActionItemVO2, vo: FeedMomentActionVO2) = openDetail(vo.dto)
                override fun requestAddMomentReply(vo: FeedMomentActionVO2) = openDetail(vo.dto)
                override fun track(category: String, action: String, label: String, value: String) {}
            }
        }

        override fun getInfoChunkItemInteract() = chunk
        override fun getBigImageChunkItemInteract() = chunk
        override fun getBigImage1ChunkItemInteract() = chunk
        override fun getBigVideoChunkItemInteract() = chunk
        override fun getBigVideo1ChunkItemInteract() = chunk
        override fun getAuthorChunkItemInteract() = chunk
        // Unlike the other getters, this one returns a new object on each call.
        override fun getAuthorChunk1ItemInteract() = object : FeedMomentAuthorItemInteract {
            override fun navigate2AuthorBio(author: AuthorEntity) = com.sankuai.waimai.router.Router.startUri(context, "/user/home-page/" + author.autherid)
        }
        override fun getTextAndImageChunkItemInteract() = chunk
        override fun getTextAndVideoChunkItemInteract() = chunk
        override fun getTitleChunkItemInteract() = chunk
        override fun getDetailNavigateHandler() = detailVisitor
        override fun getGridImageChunkItemInteract() = chunk
        override fun getLocationChunkItemInteract() = chunk
        override fun getLabelChunkItemInteract() = chunk
    }
}
