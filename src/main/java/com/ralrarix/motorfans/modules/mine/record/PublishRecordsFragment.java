/*
 * Loads one type of the user's publish records from EssayApi, 20 rows a page, and keeps two views
 * of them: the flat `items` list and the `records` data set the RecyclerView shows. Loading starts
 * at page 1 in onViewCreated and goes on whenever the list can no longer scroll down. On resume,
 * the tab registers itself with the hosting Contract.Parent, which then drives manage mode,
 * select-all and delete through the Contract.Son methods. Selection is stored in each item's
 * checked flag, so every change redraws the rows and reports the count back to the parent.
 */
package com.ralrarix.motorfans.modules.mine.record;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.forum.essay.EssayApi;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.mine.collect.vh.YearSectionCardVHVO2;
import com.ralrarix.motorfans.modules.mine.record.bean.PostRecordItemBean;
import com.zenderen.android.http.PagingResultData;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.util.RxDisposableHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** A tab of my records: the records of one type in year sections; in manage mode they are selected and deleted. */
public class PublishRecordsFragment extends Fragment implements Contract.Son {
    private static final String KEY_TYPE = "type", KEY_UID = "uid";
    /**
     * Page size sent with every fetch; whether another page exists comes from the response's ext,
     * not from comparing against this count.
     */
    private static final int ROWS = 20;

    /**
     * Backs the adapter; year section cards are registered on it beside records, so an index here
     * need not be an index into items.
     */
    public final RecordsDataSet2 records = new RecordsDataSet2(new PandoraWrapperRvDataSet<>(Pandora.wrapper()));
    /**
     * Every loaded record in load order; counts, selection, the empty view and deletion all work
     * on this list rather than on records.
     */
    public final List<PostRecordItemBean> items = new ArrayList<>();
    private final RxDisposableHelper disposables = new RxDisposableHelper();
    public RecyclerView recyclerView;
    private TextView emptyView;
    @Nullable private Contract.Parent parent;
    private String type;
    private int uid;
    /**
     * Last page that loaded successfully; it only moves in onSuccess, so after a failure the next
     * scroll asks for the same page again.
     */
    private int page = 1;
    /**
     * hasMore starts false, so no paging happens until a response says there is more; loading
     * keeps a second request from starting while one is pending.
     */
    private boolean hasMore, loading, manageMode;

    public static PublishRecordsFragment newInstance(String type, int uid) {
        PublishRecordsFragment fragment = new PublishRecordsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        args.putInt(KEY_UID, uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a host that implements Contract.Parent is kept; otherwise every parent call below
        // is skipped.
        if (context instanceof Contract.Parent) parent = (Contract.Parent) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_publish_records, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // newInstance always sets both arguments; requireArguments throws if the fragment was
        // built without them.
        type = requireArguments().getString(KEY_TYPE);
        uid = requireArguments().getInt(KEY_UID);
        emptyView = view.findViewById(R.id.tv_records_empty);
        recyclerView = view.findViewById(R.id.rv_records);
        // Both creators are registered before the adapter is set, so every row type already has a
        // holder when the first data arrives.
        records.getDataSet().registerDVRelation(YearSectionCardVHVO2.class, new YearSectionCardVHVO2.VHCreator());
        records.getDataSet().registerDVRelation(PostRecordItemBean.class, new ViewHolderCreator() {
            @Override
            public IViewHolder<?> createViewHolder(ViewGroup parent) {
                return new RecordVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_record, parent, false));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RvAdapter2<>(records.getDataSet()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // canScrollVertically(1) is false once the bottom is reached; the loading flag
                // keeps repeated scroll events at the bottom from requesting the same page twice.
                if (hasMore && !loading && !rv.canScrollVertically(1)) load(page + 1);
            }
        });
        // The first page replaces whatever was shown.
        load(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // only the shown tab is resumed: it is the one the page manages
        if (parent != null) {
            parent.attachSon(this);
            // The publish icon is shown for every type except comments.
            parent.setPublishIconDisplay(!RecordType.TYPE_COMMENT.equals(type), 0);
        }
        updateParent();
    }

    private void updateParent() {
        // isResumed keeps a tab that is loading in the background from enabling or disabling the
        // manage button of the tab that is shown.
        if (parent != null && isResumed()) parent.setManagerEnable(!items.isEmpty());
    }

    private void load(int page) {
        loading = true;
        disposables.addDisposable(EssayApi.Factory.getApi().fetchPublishRecords(uid, type, page, ROWS)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<PostRecordItemBean>>() {
                    @Override
                    public void onSuccess(List<PostRecordItemBean> data, JsonElement ext) {
                        loading = false;
                        // The parameter shadows the field, so the qualified name is needed to
                        // store the page that just loaded.
                        PublishRecordsFragment.this.page = page;
                        hasMore = PagingResultData.Companion.parseHasMore(ext);
                        // Clearing on page 1 lets a reload replace the list instead of appending
                        // duplicates.
                        if (page == 1) items.clear();
                        if (data != null) items.addAll(data);
                        // Page 1 replaces the rows and later pages append them, matching what was
                        // done to items.
                        if (page == 1) records.setData(data);
                        else records.addData(data);
                        showEmptyIfNeeded();
                    }

                    @Override
                    public void onFailure(com.zenderen.android.http.RetrofitException e) {
                        super.onFailure(e);
                        // Clearing the flag lets the scroll listener try page + 1 again, since
                        // page was not advanced.
                        loading = false;
                        showEmptyIfNeeded();
                    }
                }));
    }

    private void showEmptyIfNeeded() {
        // Before the view is bound there is nothing to show, and the parent is not updated either.
        if (emptyView == null) return;
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        updateParent();
    }

    /**
     * The selection is rebuilt from the checked flags on each call rather than kept as separate
     * state.
     */
    private List<PostRecordItemBean> selected() {
        List<PostRecordItemBean> list = new ArrayList<>();
        for (PostRecordItemBean item : items) if (item.checked) list.add(item);
        return list;
    }

    private void onSelectionChanged() {
        int count = selected().size();
        if (parent != null) {
            parent.setDeleteActive(count > 0);
            // Select-all is reported only when every record is checked: 3 of 3 gives true, 2 of 3
            // gives false, and 0 of 0 gives false because of the count > 0 test.
            parent.notifySelectedAll(count > 0 && count == items.size());
        }
        // Redraws the rows so each checkbox matches its item's flag.
        records.notifyChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isManageMode() {
        return manageMode;
    }

    @Override
    public void onManageMode() {
        manageMode = true;
        // The redraw makes RecordVH show the checkboxes.
        records.notifyChanged();
    }

    @Override
    public void onLeaveManageMode() {
        manageMode = false;
        // Flags are cleared so the next manage session starts with nothing selected;
        // onSelectionChanged then turns off delete and select-all in the parent.
        for (PostRecordItemBean item : items) item.checked = false;
        onSelectionChanged();
    }

    @Override
    public void selectAll(boolean checked) {
        for (PostRecordItemBean item : items) item.checked = checked;
        onSelectionChanged();
    }

    @Override
    public void deleteSelected() {
        List<PostRecordItemBean> chosen = selected();
        // With nothing selected, no dialog is shown.
        if (chosen.isEmpty()) return;
        // The list is captured here, so the positive button deletes exactly the records counted in
        // the message.
        CommonDialog.newBuilder(requireContext()).content("确定删除选中的" + chosen.size() + "条内容吗？")
                .negative("取消", v -> {
                })
                .positive("删除", v -> delete(chosen))
                .build().showDialog();
    }

    private void delete(List<PostRecordItemBean> chosen) {
        StringBuilder ids = new StringBuilder();
        // The separator is skipped while the builder is empty: ids 5, 9 and 12 become "5,9,12".
        for (PostRecordItemBean item : chosen) ids.append(ids.length() == 0 ? "" : ",").append(item.id);
        disposables.addDisposable(EssayApi.Factory.getApi().deletePublishRecords(type, ids.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // PostRecordItemBean has no equals, so removal matches by identity; this
                        // works because chosen holds the same objects as items.
                        items.removeAll(chosen);
                        // A fresh list is handed over, so the data set and items are never the
                        // same list object.
                        records.setData(new ArrayList<>(items));
                        onSelectionChanged();
                        showEmptyIfNeeded();
                        // Once the last record is gone, the parent is told to leave manage mode.
                        if (items.isEmpty() && parent != null) parent.back2NormalState();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // Disposing stops pending responses from touching views after they are gone.
        disposables.dispose();
        super.onDestroyView();
    }

    private class RecordVH extends AbsViewHolder2<PostRecordItemBean> {
        private final TextView time, title, content;
        private final CheckBox check;
        private final View divider;

        RecordVH(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_record_time);
            title = itemView.findViewById(R.id.tv_record_title);
            content = itemView.findViewById(R.id.tv_record_content);
            check = itemView.findViewById(R.id.cb_record_select);
            divider = itemView.findViewById(R.id.v_record_divider);
        }

        @Override
        public void setData(PostRecordItemBean data) {
            // The index is taken in the data set, section rows included, because that is what the
            // time and divider checks use.
            int index = records.getDataSet().indexOf(data);
            time.setVisibility(records.shouldDisplayTime(index) ? View.VISIBLE : View.GONE);
            // dateline is in seconds, so 86400 becomes 86400000 ms before formatting; the format
            // is built on every bind.
            time.setText(new SimpleDateFormat("MM月dd日", Locale.CHINESE).format(new Date(data.dateline * 1000L)));
            divider.setVisibility(records.shouldSectionDivider(index) ? View.VISIBLE : View.INVISIBLE);
            boolean noTitle = TextUtils.isEmpty(data.title);
            // A record without a title shows its content as the title.
            title.setText(noTitle ? data.content : data.title);
            // A comment shows the prefix plus the post it is on; an untitled post shows nothing
            // here, since its content is already in the title line.
            String sub = data.isComment() ? "评论了：" + data.relatedTitle : noTitle ? "" : data.content;
            content.setText(sub);
            content.setVisibility(TextUtils.isEmpty(sub) ? View.GONE : View.VISIBLE);
            check.setVisibility(manageMode ? View.VISIBLE : View.GONE);
            check.setChecked(data.checked);
            // In manage mode a tap toggles the selection; otherwise a comment opens the post it
            // was made on, and a post opens itself.
            itemView.setOnClickListener(v -> {
                if (manageMode) {
                    data.checked = !data.checked;
                    onSelectionChanged();
                } else if (data.isComment()) {
                    DetailActivity2.newInstance(v.getContext(), data.relatedId, data.relatedType);
                } else {
                    DetailActivity2.newInstance(v.getContext(), data.id, data.type);
                }
            });
        }
    }
}
