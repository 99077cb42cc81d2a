/*
 * Binds the root comment row. It locates the views of the inflated tree, records which bound
 * values changed as bits in dirtyFlags, and in executeBindings pushes only the affected comment
 * data, praise visibility and tracking setup into the views. Most setters store their value, set
 * their bit under a lock, announce the change and request a rebind. Bits from several setter calls
 * therefore accumulate and are handled together in the next pass. Clicks on four views go through
 * numbered listeners into _internalCallbackOnClick, which reads the current item interaction and
 * comment value at click time. The constructor ends with invalidateAll so the first pass fills
 * every view and attaches the listeners.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhRootCommentBindingImpl extends AppVhRootCommentBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 12 to 29 of the 30-slot array built by mapBindings. Slots 0 to 11 hold
   * the views located by binding tag, and those are the views this class writes to.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_stub, 12);
    sViewsWithIds.put(R.id.certifyView, 13);
    sViewsWithIds.put(R.id.redNameIcon, 14);
    sViewsWithIds.put(R.id.tagIcon, 15);
    sViewsWithIds.put(R.id.img_stub1, 16);
    sViewsWithIds.put(R.id.zone_owner_icon, 17);
    sViewsWithIds.put(R.id.home_feed_author_gender, 18);
    sViewsWithIds.put(R.id.name_icon, 19);
    sViewsWithIds.put(R.id.headIcon, 20);
    sViewsWithIds.put(R.id.home_feed_author_motor, 21);
    sViewsWithIds.put(R.id.contentImg, 22);
    sViewsWithIds.put(R.id.authorPraise, 23);
    sViewsWithIds.put(R.id.toTop, 24);
    sViewsWithIds.put(R.id.iv_praise, 25);
    sViewsWithIds.put(R.id.sub_rv, 26);
    sViewsWithIds.put(R.id.moreLayout, 27);
    sViewsWithIds.put(R.id.showMoreBtn, 28);
    sViewsWithIds.put(R.id.foldBtn, 29);
  }
  // views
  @NonNull
  public final TextView adoptAnswerView;
  /**
   * Together with adoptAnswerView, these views take bound values or clicks but are not exposed by
   * the parent class. They come from slots 2, 3, 7 and 9 of the bindings array.
   */
  @NonNull
  public final LinearLayout replyLayout;
  @NonNull
  public final TextView cityNameView;
  @NonNull
  public final TextView praiseCountView;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener adoptAnswerListener;
  /**
   * Each listener is created once in the constructor with its own source id: 1 for parent, 2 for
   * adopt answer, 3 for the reply layout and 4 for the item. _internalCallbackOnClick switches on
   * that id.
   */
  @Nullable
  public final android.view.View.OnClickListener replyLayoutListener;
  @Nullable
  public final android.view.View.OnClickListener itemClickListener;
  @Nullable
  public final android.view.View.OnClickListener parentReplyListener;

  /**
   * Bit meanings: 0x1 itemInteract, 0x2 enablePraise, 0x4 bp, 0x8 vo, and 0x40 for every view.
   * Starting at -1 sets all bits, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the value to 0x40.
   */
  public long dirtyFlags = -1;

  public AppVhRootCommentBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  public AppVhRootCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order decides which view each parent field receives. For example, slot 0 is the
    // root LinearLayout stored as parent and slot 5 is adoptBtn; a wrong index would cast or bind
    // the wrong view.
    super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[23], (FrameLayout) bindings[12], (CircleImageView) bindings[13], (LinearLayout) bindings[11], (ImageView) bindings[22], (TextView) bindings[29], (ZoneRankLinearLayout) bindings[20], (ImageView) bindings[18], (TextView) bindings[21], (TextView) bindings[1], (TextView) bindings[6], (ImageView) bindings[16], (ImageView) bindings[10], (ImageView) bindings[25], (LinearLayout) bindings[8], (LinearLayout) bindings[27], (ImageView) bindings[19], (LinearLayout) bindings[0], (ImageView) bindings[14], (TextView) bindings[28], (RecyclerView) bindings[26], (ImageView) bindings[15], (TextView) bindings[24], (TextView) bindings[4], (ImageView) bindings[17]);
    // Clears the tags that were used to locate these views. setRootTag then ties the root view to
    // this binding.
    this.adoptBtn.setTag(null);
    this.childBg.setTag(null);
    this.homeFeedAuthorName.setTag(null);
    this.idTime.setTag(null);
    this.ivMore.setTag(null);
    this.llPraise.setTag(null);
    this.adoptAnswerView = (TextView) bindings[2];
    this.adoptAnswerView.setTag(null);
    this.replyLayout = (LinearLayout) bindings[3];
    this.replyLayout.setTag(null);
    this.cityNameView = (TextView) bindings[7];
    this.cityNameView.setTag(null);
    this.praiseCountView = (TextView) bindings[9];
    this.praiseCountView.setTag(null);
    this.parent.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    // listeners
    this.adoptAnswerListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
    this.replyLayoutListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
    this.itemClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
    this.parentReplyListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
    // The listeners are created just before this call because the full pass it triggers reads
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing into them. 0x40 alone matches every mask in
      // executeBindings (0x42, 0x48, 0x44 and 0x40), so this one bit forces a full refresh.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one from a setter whose pass has not run yet.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids match the ones passed to notifyPropertyChanged in the setters. An id for a
    // variable outside this layout changes nothing and returns false.
    if (54 == variableId) {
      setItemInteract((RootCommentItemInteract) variable);
    }
    else if (29 == variableId) {
      setEnablePraise((Boolean) variable);
    }
    else if (7 == variableId) {
      setBp((BuryPointContext) variable);
    }
    else if (117 == variableId) {
      setVo((RootCommentVO2) variable);
    }
    else if (113 == variableId) {
      setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    }
    else if (27 == variableId) {
      setEnableComment((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (local field count 0), so changes inside the bound objects
    // never trigger a rebind; only the setters do.
    return false;
  }

  @Override
  public void setItemInteract(@Nullable RootCommentItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
    synchronized(this) {
      // Example: dirtyFlags 0 becomes 0x1, which matches no mask in executeBindings, so no view is
      // rewritten. The click callback picks up the new value because it reads mItemInteract when
      // the click happens.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Override
  public void setEnablePraise(@Nullable Boolean EnablePraise) {
    this.mEnablePraise = EnablePraise;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setBp(@Nullable BuryPointContext Bp) {
    this.mBp = Bp;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setVo(@Nullable RootCommentVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
      // Example: setVo alone gives 0x8. 0x8 & 0x48 is nonzero, so the comment texts and
      // clickability refresh. 0x8 & 0x42 and 0x8 & 0x44 are zero, so praise visibility and
      // tracking are left as they were.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }
  @Override
  public void setEnableComment(@Nullable Boolean EnableComment) {
    // Only stores the value: no bit is set, no rebind is requested, and executeBindings does not
    // read it.
    this.mEnableComment = EnableComment;
  }
  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    // Like setEnableComment, this only stores the value, and this class does not read mVh.
    this.mVh = Vh;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the snapshot and clears the flags under the same lock the setters use. A setter that
      // runs during the pass therefore sets bits for the next pass instead of having them lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Each field is read once into a local so the whole pass works from one set of values.
    java.lang.Boolean enablePraise = mEnablePraise;
    BuryPointContext bp = mBp;
    RootCommentVO2 vo1 = mVo;
    boolean enablePraiseUnboxed = false;
    boolean voIsBlocked = false;
    boolean voAccepted = false;
    boolean voShowAdopt = false;
    boolean notBlocked = false;
    AuthorEntity voAuthor = null;
    java.lang.String voAuthorEntityAuther = null;
    java.lang.String voDateline = null;
    java.lang.String voDisplayPraiseCnt = null;
    java.lang.String voCityName = null;

    if ((dirtyFlags & 0x42L) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset enablePraise is treated as false
      // for llPraise.
      enablePraiseUnboxed = safeUnbox(enablePraise);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      // With a null vo the texts stay null, accepted and showAdopt stay false, and notBlocked
      // becomes true, so the row stays clickable.
      if (vo1 != null) {
        voIsBlocked = vo1.isBlocked();
        voDateline = vo1.getDateline();
        voDisplayPraiseCnt = vo1.getDisplayPraiseCnt();
        voShowAdopt = vo1.showAdopt();
        voCityName = vo1.getCityName();
        voAuthor = vo1.getAuthorEntity();
        voAccepted = vo1.accepted();
      }
      notBlocked = !voIsBlocked;
      // A null author leaves the name text null.
      if (voAuthor != null) {
        voAuthorEntityAuther = voAuthor.auther;
      }
    }
    if ((dirtyFlags & 0x48L) != 0) {
      this.adoptBtn.setVisibility(BindingConverters.booleanToVisible(voAccepted));
      TextViewBindingAdapter.setText(this.homeFeedAuthorName, voAuthorEntityAuther);
      TextViewBindingAdapter.setText(this.idTime, voDateline);
      this.adoptAnswerView.setVisibility(BindingConverters.booleanToVisible(voShowAdopt));
      TextViewBindingAdapter.setText(this.cityNameView, voCityName);
      TextViewBindingAdapter.setText(this.praiseCountView, voDisplayPraiseCnt);
      // A blocked comment turns off clicks on both parent and tvContent.
      this.parent.setClickable(notBlocked);
      this.tvContent.setClickable(notBlocked);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      // Runs with no click listener, passing only bp and a fixed event string. It runs again
      // whenever bp changes.
      UiViewBindingKt.setClickedWithTrack2(this.childBg, null, bp, "A_DT0042001946", null);
    }
    // 0x40 is only set by invalidateAll, so the click listeners are attached once
    if ((dirtyFlags & 0x40L) != 0) {
      UiViewBindingKt.setClickedWithTrack2(this.ivMore, itemClickListener, null, null, null);
      UiViewBindingKt.setClickedWithTrack2(this.adoptAnswerView, adoptAnswerListener, null, null, null);
      UiViewBindingKt.setClickedWithTrack2(this.replyLayout, replyLayoutListener, null, null, null);
      UiViewBindingKt.setClickedWithTrack2(this.parent, parentReplyListener, null, null, null);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      // Runs on bit 0x2 (enablePraise) or on a full pass.
      this.llPraise.setVisibility(BindingConverters.booleanToVisible(enablePraiseUnboxed));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // itemInteract != null
    boolean itemInteractJavaLangObjectNull = false;
    // itemInteract
    com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract itemInteract = mItemInteract;
    // vo
    com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2 vo = mVo;

    // A null itemInteract drops the click. vo is passed through as is and may be null.
    itemInteractJavaLangObjectNull = (itemInteract) != (null);
    if (itemInteractJavaLangObjectNull) {

      switch(sourceId) {
        case 4: {
          itemInteract.onItemClicked(vo);
          break;
        }
        case 2: {
          itemInteract.adoptAnswer(vo);
          break;
        }
        // Source ids 1 (parent) and 3 (reply layout) both request a new reply.
        case 1: {
          itemInteract.requestAddReply(vo);
          break;
        }
        case 3: {
          itemInteract.requestAddReply(vo);
          break;
        }
      }
    }
  }
}
