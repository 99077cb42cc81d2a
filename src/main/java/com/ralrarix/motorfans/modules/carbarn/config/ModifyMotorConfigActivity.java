/*
 * Shows a style's name and price above a list of text rows, and sends back presses and 提交 through
 * a Contract.Presenter. initView binds the views and registers one row creator for group,
 * parameter and closing-note rows. It then ties dataSet to the adapter and creates the presenter
 * last, so the presenter exists before initData reads the intent. The presenter answers through
 * the Contract.View methods here: displayConfig keeps the entity and fills the header,
 * asModifyMode shows 提交, and showDialog and finishPage act for it. Back, by key or by arrow, never
 * closes the page itself; the presenter decides.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.ui.StateView;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultEndTipVOImpl;
import com.ralrarix.motorfans.modules.carbarn.config.bean.MotorConfigGroupVOImpl;
import com.ralrarix.motorfans.modules.carbarn.config.bean.MotorConfigItemVOImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * A style's configuration as a list of parameters by group, with 提交 to send a correction.
 * Subclasses fill the list (dataSet, a part per group) and say what 提交 sends.
 */
public class ModifyMotorConfigActivity extends CommonActivity implements Contract.View {
    /**
     * The default for displayMode; no other mode is defined in this class.
     */
    public static final int DISPLAY_MODE_LIST = 0;

    /**
     * The last entity passed to displayConfig; null until the presenter has loaded one.
     */
    public MotorConfigEntity motorConfigEntity;
    /**
     * Created in initPresenter at the end of initView. The click lambdas read it when they run, so
     * they work even though they are set before it exists.
     */
    public Contract.Presenter configPresenter;
    /**
     * The rows on screen; initView binds it to the RecyclerView adapter, so rows added to it are
     * shown without touching the adapter.
     */
    public final PandoraWrapperRvDataSet<DataSet.Data> dataSet = new PandoraWrapperRvDataSet<>(Pandora.wrapper());
    /**
     * None of these three collections is filled in this class; they start empty for subclasses.
     */
    public final List<PandoraBoxAdapter<DataSet.Data>> subAdapters = new ArrayList<>();
    public final Map<String, MotorConfigGroupVOImpl> groupCache = new HashMap<>();
    public final Map<String, MotorConfigItemVOImpl> itemCache = new HashMap<>();
    public String groupTag = "config";
    public int displayMode = DISPLAY_MODE_LIST;
    /** Measured (实测) values, not the maker's. */
    public boolean isActualTest;
    /**
     * Set only by asModifyMode and never reset here, so once the presenter switches to modify mode
     * the page stays in it.
     */
    public boolean modifyMode;
    public TextView tvMotorNameEdit, tvMotorPrice, tvMotorName, tvSubmit;

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_modify_motor_config;
    }

    @Override
    public void initView() {
        tvMotorName = findViewById(R.id.tv_motor_name);
        tvMotorNameEdit = findViewById(R.id.tv_motor_name_edit);
        tvMotorPrice = findViewById(R.id.tv_motor_price);
        tvSubmit = findViewById(R.id.tv_submit);
        // The back arrow goes to the presenter instead of calling finish(), the same as
        // onBackPressed, so unsent changes are caught on both paths.
        findViewById(R.id.iv_back).setOnClickListener(v -> configPresenter.try2CancelModify());
        tvSubmit.setOnClickListener(v -> {
            // Tracking runs first, then the send. Both bodies do nothing here, and subclasses
            // supply them.
            commitTrackBtn();
            commitBtn();
        });
        stateView = StateView.bind(findViewById(R.id.fl_config));
        // All three row types share TextRowCreator, which picks each row's text by the row's
        // class.
        dataSet.registerDVRelation(MotorConfigGroupVOImpl.class, new TextRowCreator());
        dataSet.registerDVRelation(MotorConfigItemVOImpl.class, new TextRowCreator());
        dataSet.registerDVRelation(ResultEndTipVOImpl.class, new TextRowCreator());
        RecyclerView rv = findViewById(R.id.rv_config);
        RvAdapter2<PandoraWrapperRvDataSet<DataSet.Data>> adapter = new RvAdapter2<>(dataSet);
        // Ties the data set's changes to the adapter; without this, rows added later would not
        // reach the screen.
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Runs last, so every view the presenter may call back into is already bound.
        initPresenter();
    }

    @Override
    public void initPresenter() {
        configPresenter = new ModifyMotorConfigPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // the style a correction is about (the refit page names it in its intent)
        String styleId = getIntent().getStringExtra(ModifyMotorConfigNewActivity.EXTRA_STYLE_ID);
        // The instanceof check lets a subclass build another presenter in initPresenter; in that
        // case the extra is ignored. With no extra, carId stays empty until fetchMotorConfig sets
        // it.
        if (styleId != null && configPresenter instanceof ModifyMotorConfigPresenter) ((ModifyMotorConfigPresenter) configPresenter).setCarId(styleId);
    }

    @Override
    public void initListener() {
    }

    public void setNamePrice(MotorConfigEntity entity) {
        if (entity == null) return;
        tvMotorName.setText(entity.getMotorNameWithBrandAndGoodsCarName());
        // For example, goodPrice 12800 shows "¥12800", and 0 or below shows 暂无报价. A null entity
        // leaves both texts as they were.
        tvMotorPrice.setText(entity.goodPrice > 0 ? "¥" + entity.goodPrice : "暂无报价");
    }

    /**
     * Tracking for 提交, run before commitBtn; the body here does nothing.
     */
    public void commitTrackBtn() {
    }

    /** What 提交 sends. */
    public void commitBtn() {
    }

    @Override
    public void displayConfig(MotorConfigEntity config) {
        // Stored before the header is filled so other methods can read the loaded entity later;
        // setNamePrice ignores null.
        motorConfigEntity = config;
        setNamePrice(config);
    }

    @Override
    public void asModifyMode() {
        modifyMode = true;
        // tvSubmit is bound in initView, so this needs initView to have run; nothing in this class
        // hides the button again.
        tvSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog(CommonDialog dialog) {
        dialog.show();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish: the presenter warns about unsent changes and clears them,
        // and only a back press with nothing pending closes the page.
        configPresenter.try2CancelModify();
    }

    /** Group titles, parameters ("name  value") and the closing note, as text lines. */
    public static final class TextRowCreator extends ViewHolderCreator {
        @Override
        public AbsViewHolder2<DataSet.Data> createViewHolder(ViewGroup parent) {
            // The row layout's root must be a TextView, because setData casts itemView to one.
            return new AbsViewHolder2<DataSet.Data>(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_carport_filter_nav, parent, false)) {
                @Override
                public void setData(DataSet.Data data) {
                    TextView tv = (TextView) itemView;
                    if (data instanceof MotorConfigGroupVOImpl) tv.setText(((MotorConfigGroupVOImpl) data).getGroupName());
                    else if (data instanceof MotorConfigItemVOImpl) {
                        MotorConfigItemVOImpl item = (MotorConfigItemVOImpl) data;
                        // A null value prints "-", so 排量 with no value reads "排量  -". A null name
                        // prints as "null", and the item's unit is not added.
                        tv.setText(item.getName() + "  " + (item.getValue() == null ? "-" : item.getValue()));
                    } else if (data instanceof ResultEndTipVOImpl) tv.setText(((ResultEndTipVOImpl) data).getTip());
                }
            };
        }
    }
}
