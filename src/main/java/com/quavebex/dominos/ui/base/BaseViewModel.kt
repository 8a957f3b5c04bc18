/*
 * Base view model that holds one MvpView from bind until the ON_DESTROY of the lifecycle it was
 * bound with, and ties its Rx subscriptions to that span. bind stores the view and registers the
 * model as an observer. detachActivityView, reached from ON_DESTROY or unbind, drops the view,
 * clears the disposables and unregisters. While no view is bound, getView logs a message and
 * returns null, so callers must handle null.
 */
package com.quavebex.dominos.ui.base

import android.Manifest
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import logging.DebugLog
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel<T : MvpView> : ViewModel(), LifecycleBinder,
    LifecycleObserver {

    private var boundView: MvpView? = null
    private var lifecycle: Lifecycle? = null

    private val hasView: Boolean get() = boundView != null

    val disposables = CompositeDisposable()

    // the bound view as its screen type; subclasses read it as view, mvpView or getView()
    @get:JvmName("getBoundView")
    protected val view: T? get() = getView()
    protected val mvpView: T? get() = view

    @Suppress("UNCHECKED_CAST")
    fun getView(): T? =
        if (hasView)
            /**
             * The cast is unchecked. A view of another MvpView type passed to setView fails only
             * where a caller uses it as T.
             */
            boundView as T?
        else {
            DebugLog.Logger.log("MVPVIEW: " + NotAttachedException().message)
            null
        }

    private class NotAttachedException : RuntimeException(
        "Please call Presenter.attachView(MvpView) before" +
                " requesting data to the Presenter"
    )

    // Lifecycle
    open fun setView(view: MvpView) {
        this.boundView = view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detachActivityView() {
        this.boundView = null
        // cleared, not disposed: the view model outlives an unbind and is bound again on start
        disposables.clear()
        lifecycle?.removeObserver(this)
    }

    override fun bind(mvpView: MvpView, lifecycle: Lifecycle) {
        // attach view on bind
        setView(mvpView)
        // add observer for annotation
        lifecycle.addObserver(this)
        // set field
        this.lifecycle = lifecycle
    }

    override fun unbind() {
        detachActivityView()
    }

    // permissions
    open fun requestLocationPermission(activity: Activity) {
        // RxPermissions emits true only when both location permissions are granted and false
        // otherwise. That value enables or disables clicks on the view, and an error disables
        // them.
        val permissionResult = RxPermissions(activity)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

        // Added to disposables, so the subscription is cleared when the view detaches.
        disposables.add(
            permissionResult.subscribe(
                { getView()?.setClickable(it) },
                { getView()?.setClickable(false) }
            ))
    }
}
