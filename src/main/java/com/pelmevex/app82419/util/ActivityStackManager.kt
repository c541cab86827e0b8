/*
 * Tracks activities in a stack so they can all be finished at once, behind a lazily created
 * singleton whose getter is synchronized. Activities are added through push or add and removed one
 * by one. finishAll finishes every tracked activity and then empties the stack.
 */
package com.pelmevex.app82419.util

import android.app.Activity
import java.util.Stack

class ActivityStackManager {
    private var activities: Stack<Activity>? = Stack()
    fun pushActivity(activity: Activity?) {
        if (activities == null) activities = Stack()
        activity?.let {
            activities?.add(it)
        }
    }

    fun finishAll() {
        if (activities == null) {
            return
        }
        for (activity in activities!!) {
            activity.finish()
        }
        activities?.clear()
    }

    /** The same as pushActivity. */
    fun addActivity(activity: Activity?) {
        pushActivity(activity)
    }

    fun removeActivity(activity: Activity?) {
        // Removing null or an activity that is not tracked leaves the stack unchanged.
        activities?.remove(activity)
    }

    companion object {
        private var instance: ActivityStackManager? = null

        /**
         * Synchronizing the getter keeps concurrent first calls from creating two instances.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): ActivityStackManager? {
            if (instance == null) {
                instance = ActivityStackManager()
            }
            return instance
        }
    }
}
