/*
 * MVP contract for editing a zone's introduction. Present loads the zone by id and type, and
 * commits a label, a description and optional logo and background URLs. View shows the ZoneEntity,
 * updates the text counter and commit button from the label, and reports missing permissions or a
 * successful commit.
 */
package com.ralrarix.motorfans.modules.zone.profile;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ZoneIntroduceContract {
    interface Present {
        void fetchZoneIntroduce(@NotNull String zoneId, int type);
        void commit(@NotNull String zoneId, @NotNull String label, @NotNull String labelDesc, @Nullable String logoUrl, @Nullable String bgUrl);
    }

    interface View extends ICommonView {
        void setViewData(@Nullable ZoneEntity entity);
        void setTextCount(@NotNull String label, boolean canInput);
        void setCommitBtnState(@NotNull String label);

        void onNoPermissions();
        void commitSuccess();
    }
}
