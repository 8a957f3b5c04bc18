package com.quavebex.dominos.di

import analytics.Analytics
import androidx.appcompat.app.AppCompatActivity
import navigation.ScreenNavigator
import org.koin.dsl.module
import service.ActivityService

object AppModules {
    /**
     * override = true lets a later call replace these singles with ones for a new activity.
     */
    fun createAppModule(activity: AppCompatActivity) = module(override = true) {
        single { ActivityService(activity) }
        single { Analytics() }
        single { ScreenNavigator(activity.supportFragmentManager) }
    }
}
