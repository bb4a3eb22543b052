/*
 * Returns what AppHelper's asynchronous onboarding check gives for the splash screen.
 */
package app.ui.handlers

import app.notes.ui2.AppHelper
import com.privenex.notesApp.ui.activity.SplashScreen

suspend fun splashLoadCoroutine(activity: SplashScreen) =
    AppHelper.checkOnBoardingAsync(activity)
