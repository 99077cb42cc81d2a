/*
 * Lists the users a uid follows and returns the tapped one to the caller as a Serializable User
 * extra. Only page 1 of the follow list is requested. Its result refills users and the adapter
 * together, so a row's position indexes users directly. The request is disposed in onDestroy.
 */
package com.ralrarix.motorfans.modules.at.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.at.core.User
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.http.RxSchedulers
import io.reactivex.disposables.Disposable

/** Picks a user to mention from the ones uid follows; the pick comes back as "result". */
class AtUsersListActivity : AppCompatActivity() {
    /**
     * Kept in the same order as the adapter's names, because the click handler reads from here by
     * row position.
     */
    private val users = ArrayList<User>()
    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "选择要@的人"
        val list = ListView(this)
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, users[position]))
            finish()
        }
        setContentView(list)
        // A missing uid extra is sent as an empty string.
        request = RetrofitClient.createApi(AtUserApi::class.java).followList(intent.getStringExtra(EXTRA_UID) ?: "", 1)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<User>>() {
                override fun onSuccess(data: List<User>?) {
                    users.clear()
                    data?.let { users.addAll(it) }
                    adapter.clear()
                    // A user without a name shows as an empty row but can still be picked.
                    adapter.addAll(users.map { it.username ?: "" })
                }
            })
    }

    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_UID = "uid"
        const val EXTRA_RESULT = "result"

        /**
         * The picked user comes back in onActivityResult under EXTRA_RESULT with RESULT_OK; the
         * fragment overload delivers it to the fragment instead.
         */
        fun startAtUserListActivity(activity: Activity, uid: String, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, AtUsersListActivity::class.java).putExtra(EXTRA_UID, uid), requestCode)
        }

        fun startAtUserListActivity(activity: Activity, fragment: Fragment, uid: String, requestCode: Int) {
            fragment.startActivityForResult(Intent(activity, AtUsersListActivity::class.java).putExtra(EXTRA_UID, uid), requestCode)
        }
    }
}
