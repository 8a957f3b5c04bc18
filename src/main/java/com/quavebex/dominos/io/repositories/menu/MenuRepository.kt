/*
 * Loads a store's menu for a given delivery method and time, and on success passes it to the menu
 * controller. fetchData casts the untyped args to MenuArgs and delegates to fetchMenu, which
 * awaits the API call inside a coroutine scope.
 */
package com.quavebex.dominos.io.repositories.menu

import android.content.Context
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope
import menu.MenuController

// Loads the menu of a store and hands it to the menu controller.
class MenuRepository(private val apiRepository: ApiInterface, private val menuController: MenuController) : CoroutineRepoLiveData() {
    override suspend fun fetchData(context: Context, args: Any?): Any? {
        return fetchMenu(context, args as MenuArgs)
    }

    protected suspend fun fetchMenu(context: Context, args: MenuArgs): Menu? {
        return coroutineScope {
            when (args) {
                is MenuSelection -> {
                    val menu = apiRepository.getMenuAsync(args.storeId, args.deliveryMethod, args.time).await()
                    // A response that needs manual or automatic login skips both the controller
                    // update and the error, and is returned as is. Otherwise a failed response
                    // throws with error.visible or "Unknown".
                    if (!menu.needsManualLogin && !menu.needsAutoLogin) {
                        if (menu.isSuccess) {
                            menuController.updateMenu(menu)
                        } else {
                            throw IllegalArgumentException(menu.error?.visible ?: "Unknown")
                        }
                    }
                    menu
                }
            }
        }
    }
}
