// Stand-in for leobert Pandora's ViewHolderCreator: makes the holder for one kind of data.
package osp.leobert.android.pandora.rv;

import android.view.ViewGroup;

public abstract class ViewHolderCreator {
    public abstract IViewHolder<?> createViewHolder(ViewGroup parent);
}
