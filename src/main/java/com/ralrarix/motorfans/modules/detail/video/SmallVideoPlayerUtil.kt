/*
 * Hands out SimpleExoVideoView players and keeps the three most recent in a list, newest first. It
 * registers with the owner's lifecycle and destroys every stored player when that lifecycle
 * reaches ON_DESTROY.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.log.L
import com.ralrarix.mtvideo.patch.exo.SimpleExoVideoView

class SmallVideoPlayerUtil(lifecycleOwner: LifecycleOwner) : LifecycleEventObserver {
    private val TAG = "SmallVideoPlayerUtil"
    private val maxPlayers = 3
    private val players = mutableListOf<SimpleExoVideoView>()

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * release catches its own errors, so the list is cleared after every stored player has been
     * destroyed.
     */
    fun releaseAll() {
        try {
            players.forEach {
                release(it)
            }
            players.clear()
        } catch (e: Exception) {
            L.d(TAG, "释放播放器失败1")
            L.e(e)
        }
    }

    fun release(it: SimpleExoVideoView) {
        try {
            it.onDestroy()
            L.d(TAG, "释放播放器 " + it)
        } catch (e: Exception) {
            L.d(TAG, "释放播放器失败2")
            L.e(e)
        }
    }

    /**
     * Always builds a new player and never returns a stored one. Example: with [C, B, A] stored,
     * the next call destroys A and stores [D, C, B].
     */
    fun obtainPlayer(context: Context): SimpleExoVideoView {
        return if (players.size < maxPlayers) {
            val player = createPlayer(context)
            players.add(0, player)
            L.d(TAG, "获取播放器 新建1 " + player)
            player
        } else {
            release(players.removeLast())
            val player = createPlayer(context)
            players.add(0, player)
            L.d(TAG, "获取播放器 新建2 " + player)
            player
        }
    }

    fun createPlayer(context: Context): SimpleExoVideoView {
        val player = SimpleExoVideoView(context)
        return player
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                L.d(TAG, ">> ON_DESTROY")
                releaseAll()
                // Unregisters after releasing, so this observer no longer holds a reference from
                // the owner's lifecycle.
                source.lifecycle.removeObserver(this)
            }
            else -> {
            }
        }
    }

}
