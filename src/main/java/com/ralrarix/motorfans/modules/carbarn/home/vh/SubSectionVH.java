/*
 * Shows a section subtitle with a switch, copying the VO's text and checked state into the views
 * on bind and reporting switch changes to an optional ItemInteract. The constructor attaches the
 * switch listener once, and the static onSwitchCheckedChanged forwards each change unless no
 * callback was given. Creator inflates app_vh_carpot_sub_section and passes its callback and
 * switchEnabled flag to every holder it creates.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(
        alias = "副标题",
        usage = "CarBarn_Index *车库-主页*",
        version = 2
)
public class SubSectionVH extends AbsViewHolder2<SubSectionVO> {
    public SubSectionVO data;

    public RelativeLayout operationLayout;
    public final ItemInteract interact;
    public TextView sectionText;
    public SwitchCompat stickHeaderSwitch;
    public final boolean switchEnabled;

    @Override
    public void bindViews() {
        super.bindViews();
        sectionText = itemView.findViewById(R.id.tv_section);
        operationLayout = itemView.findViewById(R.id.rl_right_operation);
        stickHeaderSwitch = itemView.findViewById(R.id.vStickHeaderSwitch);
    }

    /**
     * stickHeaderSwitch is used in this body, so bindViews must have assigned it before the body
     * runs.
     */
    public SubSectionVH(View itemView, ItemInteract interact, boolean switchEnabled) {
        super(itemView);
        this.interact = interact;
        this.switchEnabled = switchEnabled;
        //开关切换回调
        stickHeaderSwitch.setOnCheckedChangeListener((compoundButton, b) -> onSwitchCheckedChanged(interact, compoundButton, b));
    }

    /**
     * 开关状态变化时通知外部
     */
    public static void onSwitchCheckedChanged(ItemInteract interact, CompoundButton compoundButton, boolean checked) {
        // A null callback is allowed; the change is then dropped.
        if (null != interact){
            interact.onSwitchCheck(checked);
        }
    }


    @Override
    public void setData(SubSectionVO data) {
        this.data = data;
        sectionText.setText(data.alpha);
        sectionText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {

            }
        });
        // CompoundButton fires its listener when setChecked actually changes the state. Binding a
        // VO whose isSwitchCheck differs from the recycled view's current state therefore also
        // calls interact.onSwitchCheck.
        stickHeaderSwitch.setChecked(data.isSwitchCheck);

    }
    public interface ItemInteract {
        void onSwitchCheck(boolean check);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;
        public final boolean switchEnabled;
        public Creator(ItemInteract interact, boolean switchEnabled) {
            this.interact = interact;
            this.switchEnabled = switchEnabled;
        }
        @Override
        public AbsViewHolder2<SubSectionVO> createViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_carpot_sub_section,
                    parent, false);
            SubSectionVH vh = new SubSectionVH(v, interact, switchEnabled);
            return vh;
        }
    }
}
