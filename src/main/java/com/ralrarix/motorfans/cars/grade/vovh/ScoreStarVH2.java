/*
 * Shows one star-score item as a name, a ScoreBarView and a set of tag labels in a flexbox. The
 * stored score is on half the bar's scale: setData gives the bar twice the stored value, and
 * handleScore halves the bar's value before saving it and reporting it to ItemInteract. Label taps
 * do not change the tag themselves; they report the tag, the position and the inverted selection,
 * and the view is restyled only when the item is bound again. Whether the labels show is decided
 * in the end by the item's display flag, which handleScore sets once a score is given and labels
 * exist.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenderen.android.util.OnSingleClickListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.flexbox.FlexboxLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.entity.base.CarScoreTag;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;
import com.ralrarix.motorfans.util.Check;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ScoreStarVH2 extends AbsViewHolder2<ScoreStarVO2> {

    public final ItemInteract interact;
    public ScoreBarView scoreBar;
    public TextView nameView;
    public FlexboxLayout labelBox;

    public ScoreStarVO2 data;

    public ScoreStarVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact=interact;
        scoreBar=itemView.findViewById(R.id.score_bar);
        nameView=itemView.findViewById(R.id.tv_name);
        labelBox=itemView.findViewById(R.id.flex_box);

        // The listener is set once here and reads the current data field, so it always acts on
        // whichever item was bound last.
        scoreBar.setOnScoreChangedListener((scoreBarView, newScore) -> handleScore(scoreBarView,newScore));


    }

    @Override
    public void setData(ScoreStarVO2 vo) {
        this.data=vo;
        nameView.setText(vo.getName());
        // the score bar works with twice the stored score
        scoreBar.setScore(this.data.getScore()*2);
        scoreBar.updateScore(String.valueOf(this.data.getScore()*2));
        // Labels are rebuilt from scratch on every bind because the holder is reused between
        // items.
        labelBox.removeAllViews();
        if(!Check.isListNullOrEmpty(vo.getLabels())){
            // The slide-in animation plays only when the box goes from hidden to shown, not on
            // every rebind of a box that is already visible.
            if (labelBox.getVisibility() == View.GONE) {
                labelBox.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInDown).duration(300).playOn(labelBox);
            }

            for (final CarScoreTag tag : vo.getLabels()){
                TextView textView= (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_score_label,labelBox,false);
                textView.setText(tag.label);
                if(tag.isSelect()){
                    textView.setTextColor(ContextCompat.getColor(getContext(),com.zenderen.android.R.color.c1c2430));
                    textView.setBackground(ContextCompat.getDrawable(getContext(),com.ralrarix.motorfans.ui.R.drawable.bg_e7fef6_radius_4));
                }else {
                    textView.setTextColor(Color.parseColor("#8F9CA0"));
                    textView.setBackground(ContextCompat.getDrawable(getContext(),com.ralrarix.motorfans.ui.R.drawable.stroke_cfd5d6_radius_4));
                }
                textView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onClicked(View v) {
                        if(getInteract()!=null){
                            // The third argument is the requested new state, the opposite of the
                            // tag's current selection.
                            getInteract().onLabelClick(tag,getAdapterPosition(),!tag.select);
                        }
                    }
                });
                labelBox.addView(textView);
            }
        } else {
            labelBox.setVisibility(View.GONE);
        }

        // This overrides both branches above: labels stay hidden unless isDisplay is true, and an
        // empty box is shown if isDisplay is true.
        labelBox.setVisibility(vo.isDisplay()?View.VISIBLE:View.GONE);

    }

    private void handleScore(ScoreBarView scoreBarView,int newScore){
        if(null==data) return;
        if(null==getInteract()) return;
        // Integer division drops the odd half: a bar value of 7 stores 3, which the bar shows as 6
        // on the next bind.
        data.setScore(newScore/2);
        // Labels are marked for display only after a score change, and only for items that have
        // labels.
        if(!Check.isListNullOrEmpty(data.getLabels())){
            data.setDisplay(true);
        }

        // The saved, halved score is reported, not the raw bar value.
        getInteract().onScoreChanged(data.getScore(),getBindingAdapterPosition());
    }

    private ItemInteract getInteract() {
        return interact;
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ScoreStarVO2> createViewHolder(ViewGroup viewGroup) {
            View itemView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_vh_score_star,viewGroup,false);
            return new ScoreStarVH2(itemView,this.interact);
        }
    }

    public interface ItemInteract {
        void onLabelClick(CarScoreTag label,int position,boolean select);

        void onScoreChanged(int newScore,int position);
    }

}
