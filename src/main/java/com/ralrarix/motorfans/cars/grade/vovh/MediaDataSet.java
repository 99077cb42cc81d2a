/*
 * Keeps the media grid's cells in a PandoraRealRvDataSet. resetImageList rebuilds the list from
 * the given media and appends an empty ScoreMediaVO2.Impl as the add cell, unless a video is
 * present or nine cells are already used. removeMedia rebuilds through resetImageList, so each
 * change notifies observers once.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/** The 口碑 form's media grid: the media, then an "add" cell while fewer than 9 and no video. */
public class MediaDataSet extends PandoraRealRvDataSet<DataSet.Data> {
    public MediaDataSet() {
        super(Pandora.real());
    }

    public void resetImageList(List<ScoreMediaVO2> media) {
        // A null list is treated as empty.
        List<DataSet.Data> cells = new ArrayList<>(media == null ? new ArrayList<>() : media);
        boolean video = false;
        // A single video is enough to leave out the add cell.
        for (ScoreMediaVO2 m : media == null ? new ArrayList<ScoreMediaVO2>() : media) video |= m.isVideo();
        // Eight pictures give nine cells with the add cell last; nine pictures give nine cells and
        // no add cell.
        if (!video && cells.size() < 9) cells.add(new ScoreMediaVO2.Impl(null, null, false));
        setData(cells);
        notifyChanged();
    }

    /**
     * Keeps every picture or video except the one at index. The add cell is neither, so it is
     * dropped here and resetImageList decides again whether to append it. An index outside the
     * list removes nothing.
     */
    public void removeMedia(int index) {
        List<ScoreMediaVO2> media = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            // The cast holds for cells built by resetImageList, which are all ScoreMediaVO2.
            ScoreMediaVO2 m = (ScoreMediaVO2) getDataByIndex(i);
            if (i != index && (m.isImage() || m.isVideo())) media.add(m);
        }
        resetImageList(media);
    }
}
