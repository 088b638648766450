/*
 * Holds the live activities in creation order, adding each one on create and removing it on
 * destroy. The other lifecycle callbacks do nothing. The constructor is private, so only the
 * companion's one instance exists.
 */
package com.game.mail.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The activities that are alive, oldest first; App registers it for the activity callbacks.
 */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Returns a fresh copy on every read, so callers can iterate over it while activities come and
     * go without touching the inner list.
     */
    val activities: List<Activity> get() = ArrayList(stack)
    private val stack = ArrayList<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        stack.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removes by equality; an activity that is not in the list leaves the list unchanged.
        stack.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        val instance = ActivityStack()
    }
}
