/*
 * Abstract binding for the PDF layout that exposes a PDFView and an indicator TextView. The
 * subclass constructor supplies both, and they cannot be reassigned once set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMotorPdfBinding extends ViewDataBinding {
  public final com.github.barteksc.pdfviewer.PDFView pdfView;
  public final android.widget.TextView vIndicatorTV;

  protected FragmentMotorPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.barteksc.pdfviewer.PDFView pdfView,
      android.widget.TextView vIndicatorTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.vIndicatorTV = vIndicatorTV;
  }
}
