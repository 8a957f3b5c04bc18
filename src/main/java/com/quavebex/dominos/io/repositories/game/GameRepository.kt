/*
 * Runs the play-game network call on top of CoroutineRepoLiveData. fetchData casts its untyped
 * argument to GameArg and passes it to playGame, which awaits the API call and then either returns
 * the response or throws.
 */
package com.quavebex.dominos.io.repositories.game

import android.content.Context

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData

import kotlinx.coroutines.coroutineScope

class GameRepository(private val apiRepository: ApiInterface) : CoroutineRepoLiveData() {


    override suspend fun fetchData(context: Context, args: Any?): Any? {
        // Throws if args is null or is not a GameArg.
        return playGame(context, args as GameArg)
    }


    protected suspend fun playGame(context: Context, args: GameArg): Any? = coroutineScope {

        when (args) {
            is GameCodeArg ->
                {
                    val results = apiRepository.playGameAsync(args.body).await()
                    // Responses that carry an error or need login are returned, not thrown. Only a
                    // response with none of the four flags set throws, using its visible error
                    // text or "Unknown".
                    when {
                        results.containsError  -> results
                        results.needsManualLogin -> results
                        results.needsAutoLogin -> results
                        results.isSuccess -> results
                        else -> throw IllegalArgumentException(results.error?.visible ?: "Unknown")
                    }
                }

            else -> throw  IllegalArgumentException("Illegal argument for GameArg")
        }

    }


}
