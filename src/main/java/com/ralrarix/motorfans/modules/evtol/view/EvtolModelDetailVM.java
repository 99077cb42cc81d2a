/*
 * Holds the eVTOL model detail being shown in an androidx ViewModel, so the nullable value
 * survives as long as that ViewModel is retained.
 */
package com.ralrarix.motorfans.modules.evtol.view;

import androidx.lifecycle.ViewModel;

import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail;

import org.jetbrains.annotations.Nullable;

public final class EvtolModelDetailVM  extends ViewModel {

    @Nullable public EvtolModelDetail detail;

    @Nullable
    public final EvtolModelDetail getDetail() {
        return this.detail;
    }

    public final void setDetail(@Nullable EvtolModelDetail detail) {
        this.detail = detail;
    }
}
