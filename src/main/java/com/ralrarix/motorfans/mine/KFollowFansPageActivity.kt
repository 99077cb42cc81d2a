package com.ralrarix.motorfans.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import io.reactivex.disposables.Disposable

/** A user's follows (type 0) or fans (type 1); each row opens that user's page. */
class KFollowFansPageActivity : AppCompatActivity() {
    private val users = ArrayList<AuthorEntity>()
    private var request: Disposable? = null
    lateinit var emptyView: TextView

    object Starter {
        const val KEY_TYPE = "type"
        const val KEY_UID = "uid"

        @JvmStatic
        fun actionStart(context: Context, type: Int, uid: Int) {
            context.startActivity(Intent(context, KFollowFansPageActivity::class.java).putExtra(KEY_TYPE, type).putExtra(KEY_UID, uid))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra(Starter.KEY_TYPE, 0)
        val pad = CommonUtil.dpToPx(this, 15f)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(this).apply { text = if (type == 1) "粉丝" else "关注"; textSize = 17f; setPadding(pad, pad, pad, pad) })
        emptyView = TextView(this).apply { text = if (type == 1) "还没有粉丝" else "还没有关注的人"; setPadding(pad, pad, pad, pad); visibility = android.view.View.GONE }
        root.addView(emptyView)
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                setPadding(pad, pad, pad, pad); textSize = 15f
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val user = users[position]
                (holder.itemView as TextView).text = user.auther
                holder.itemView.setOnClickListener { UserBio2Activity.startActivity(it.context, user.autherid) }
            }

            override fun getItemCount() = users.size
        }
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        request = AccountApi.Manager.getApi().fetchFollowFans(intent.getIntExtra(Starter.KEY_UID, 0), type, 1, 50)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<AuthorEntity>>() {
                    override fun onSuccess(data: List<AuthorEntity>?) {
                        users.clear()
                        data?.let { users.addAll(it) }
                        list.adapter?.notifyDataSetChanged()
                        emptyView.visibility = if (users.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
                    }
                })
    }

    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }
}
