/*
 * Plays the looping pickup sound and tracks whether the player must be prepared again after a
 * stop. Once released, the player is null, so later calls do nothing through the safe calls.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer

class SoundPlayer(private val context: Context) : BaseManager() {

    private var player: MediaPlayer? = MediaPlayer.create(context, R.raw.pickup)

    // create hands back a player that is already prepared; stop leaves it needing preparation.
    private var prepared = true

    init {
        player?.isLooping = true
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    fun startPlayback() {
        try {
            if (player?.isPlaying == false) {
                // After a stop, the player is prepared asynchronously and onPrepared starts it,
                // instead of start being called on an unprepared player.
                if (prepared) {
                    player?.start()
                } else player?.apply {
                    setOnErrorListener(Companion::onError)
                    setOnPreparedListener(Companion::onPrepared)
                    prepareAsync()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun releasePlayer() {
        try {
            player?.release()
            player = null
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun stopPlayback() {
        player?.stop()
        prepared = false
    }

    companion object {

        private fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
            // Reset leaves the player idle. Returning false lets MediaPlayer go on to call its
            // completion listener.
            player.reset()
            return false
        }

        private fun onPrepared(player: MediaPlayer) {
            player.start()
        }

    }

}
