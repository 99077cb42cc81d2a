/*
 * Holds typed references to six views of the activity_pdf_view layout: two FrameLayouts, an
 * ImageView, two TextViews and a PDFView. Callers get an instance only through the static bind and
 * inflate methods. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated ones. Those run ViewDataBinding's bind or inflateInternal against
 * R.layout.activity_pdf_view and cast the result to this type. A concrete subclass finds the views
 * and passes them to the constructor, so each field is set once and stays fixed for the life of
 * the binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.ralrarix.motorfans.R;

public abstract class ActivityPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final TextView vIndicatorTV;

  @NonNull
  public final FrameLayout vTitleFL;

  /**
   * Views arrive in the alphabetical order of their field names. Two TextViews and two
   * FrameLayouts share types, so swapping those arguments would still compile but point fields at
   * the wrong views.
   */
  public ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PDFView pdfView, TextView tvTitle, FrameLayout vContentFL,
      TextView vIndicatorTV, FrameLayout vTitleFL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pdfView = pdfView;
    this.tvTitle = tvTitle;
    this.vContentFL = vContentFL;
    this.vIndicatorTV = vIndicatorTV;
    this.vTitleFL = vTitleFL;
  }

  public static ActivityPdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the activity_pdf_view layout id, so the view passed in must
    // be the root of that layout.
    return (ActivityPdfViewBinding)bind(component, view, R.layout.activity_pdf_view);
  }

  @Deprecated
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPdfViewBinding)inflateInternal(inflater, R.layout.activity_pdf_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPdfViewBinding)inflateInternal(inflater, R.layout.activity_pdf_view, null, false, component);
  }
}
