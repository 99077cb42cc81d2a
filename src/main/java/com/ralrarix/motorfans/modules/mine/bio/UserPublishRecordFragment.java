package com.ralrarix.motorfans.modules.mine.bio;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserPublishEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** A publish tab of the user page: the user's publishes of one type, each opening its post. */
public class UserPublishRecordFragment extends Fragment implements ChildInteract {
    private static final String KEY_UID = "uid", KEY_TYPE = "type";
    private final List<UserPublishEntity> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView emptyView;
    private Disposable request;

    /** The host (the user page) learns each tab, to pass it the pager's height. */
    public interface Interact {
        void setChildInteract(ChildInteract childInteract);
    }

    public static UserPublishRecordFragment newInstance(int uid, int type) {
        UserPublishRecordFragment fragment = new UserPublishRecordFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_UID, uid);
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        android.widget.FrameLayout root = new android.widget.FrameLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new Adapter());
        root.addView(recyclerView);
        emptyView = new TextView(context);
        emptyView.setText("暂无发布内容");
        emptyView.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        emptyView.setPadding(0, CommonUtil.dpToPx(context, 40), 0, 0);
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getActivity() instanceof Interact) ((Interact) getActivity()).setChildInteract(this);
        Bundle args = requireArguments();
        request = AccountApi.Manager.getApi().fetchUserPublishes(args.getInt(KEY_UID), args.getInt(KEY_TYPE), 1, 20)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<UserPublishEntity>>() {
                    @Override
                    public void onSuccess(List<UserPublishEntity> data) {
                        if (recyclerView == null) return;
                        items.clear();
                        if (data != null) items.addAll(data);
                        recyclerView.getAdapter().notifyDataSetChanged();
                        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void helpSetMaxHeight(int height) {
        if (recyclerView != null && height > 0) recyclerView.setMinimumHeight(height);
    }

    @Override
    public void onDestroyView() {
        if (request != null) request.dispose();
        recyclerView = null;
        super.onDestroyView();
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int pad = CommonUtil.dpToPx(parent.getContext(), 15);
            view.setPadding(pad, pad, pad, pad);
            view.setTextSize(15f);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            UserPublishEntity item = items.get(position);
            ((TextView) holder.itemView).setText(TextUtils.isEmpty(item.title) ? item.content : item.title);
            holder.itemView.setOnClickListener(v -> DetailActivity2.newInstance(v.getContext(), item.id, item.type));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
