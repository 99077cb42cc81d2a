/*
 * MVP contract for a paged comment list under a red packet. The view receives the data set through
 * onDataSetInit. The presenter keeps two paging values, a nullable last part id and an int page,
 * which callers read and reset through the getters and setters. The presenter loads pages by id
 * and adds, deletes, blocks and praises comments. It also applies the results of comment and
 * praise events to an existing CommentVoImpl.
 */
package com.ralrarix.motorfans.modules.zone.redpacket.comment;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.SingleMainListView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface RedPacketCommentsContract {

    interface View extends ICommonView, SingleMainListView {
        void onDataSetInit(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

        void navigate2EnergyMall();
    }

    interface Presenter extends IBasePresenter<View> {
        void setMLastPartId(@Nullable Integer last);

        void setMPage(int page);

        @Nullable Integer getMLastPartId();

        int getMPage();

        void handleCommentSuccess(@NotNull String id, @NotNull CommentVoImpl vo2);

        void queryCommentList(@NotNull String id, @Nullable OnRetryClickListener listener, @Nullable String lastPartId);

        void handlePraiseToggleEvent(@NotNull String commentId, @NotNull CommentVoImpl vo2);

         /**
          * A comment is located by a list position plus an index within that entry's children, not
          * by id.
          */
         void deleteComment(int position, int indexInChild);

        /**
         * opcode is limited to the CommentBean.OpCode values, and the comment bean passed as into
         * may be null.
         */
        void toggleCommentPraise(@NotNull @CommentBean.OpCode String opcode, int position, @NotNull String articleId, int commentType, @Nullable CommentBean into);

        /**
         * Only content is required; parentId, replyUserId, the mention positions and the
         * highlighted text are all nullable.
         */
        void addComment(@NotNull String content, @Nullable String parentId, @Nullable String replyUserId, @Nullable List<HighlightPositionVO> resultAtList, @Nullable String highlightContent);

        void blockComment(@NotNull String id);
    }
}
