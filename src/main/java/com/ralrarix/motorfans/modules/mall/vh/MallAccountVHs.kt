/*
 * List items and holder creators for the wallet's list: an exchange entry, a spacer and service
 * entries. Each item's default setToViewHolder hands the item to its holder. The exchange and
 * service creators report clicks through their interact object, using the holder's
 * adapterPosition. The service holder fills its layout through data binding and also sets the
 * title, icon and click directly on the views.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallServiceBinding
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** 话费充值: the wallet's exchange entry. */
interface MoneyExChangeVO2 : DataSet.Data {
    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Has no state; an item only marks where the entry appears.
     */
    class Impl : MoneyExChangeVO2
}

/** A gap in the wallet's list. */
interface MoneyExChangeSpaceVO2 : DataSet.Data {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl : MoneyExChangeSpaceVO2
}

/** A service entry of the wallet (e.g. 客服): its title and icon. */
interface MallServiceVO2 : DataSet.Data {
    fun getTitle(): String
    @DrawableRes
    fun getIcon(): Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val title: String, @DrawableRes private val icon: Int) : MallServiceVO2 {
        override fun getTitle() = title
        override fun getIcon() = icon
    }
}

interface MoneyExChangeItemInteract {
    fun onItemClick(position: Int, vo: MoneyExChangeVO2)
}

interface MallServiceItemInteract {
    fun onItemClick(position: Int, vo: MallServiceVO2)
}

class MoneyExChangeVHCreator(private val interact: MoneyExChangeItemInteract?) : ViewHolderCreator() {
    /**
     * The click listener is set again on every bind. adapterPosition is read when the click
     * happens, so it gives the row's current position.
     */
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MoneyExChangeVO2>(parent, R.layout.app_vh_money_ex_change) { vo ->
        itemView.setOnClickListener { interact?.onItemClick(adapterPosition, vo) }
    }
}

class MoneyExChangeSpaceVHCreator(private val interact: Any?) : ViewHolderCreator() {
    /**
     * No data to bind; the layout alone makes the gap.
     */
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MoneyExChangeSpaceVO2>(parent, R.layout.app_vh_money_ex_change_space) {}
}

class MallServiceVHCreator(private val interact: MallServiceItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallServiceVO2, AppVhMallServiceBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallServiceBinding>(android.view.LayoutInflater.from(parent.context), R.layout.app_vh_mall_service, parent, false)
        val vh = object : DataBindingViewHolder<MallServiceVO2, AppVhMallServiceBinding>(binding) {
            override fun setData(data: MallServiceVO2?) {
                // vo is set before the null check, so a null item also clears the binding
                // variable. executePendingBindings applies it now rather than on the next frame.
                binding.vo = data
                binding.executePendingBindings()
                data ?: return
                itemView.findViewById<TextView>(R.id.vServiceTV)!!.text = data.getTitle()
                itemView.findViewById<ImageView>(R.id.vServiceIV)!!.setImageResource(data.getIcon())
                itemView.setOnClickListener { interact?.onItemClick(adapterPosition, data) }
            }
        }
        // Hands the holder and the interact object to the layout's binding variables.
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }
}
