/*
 * Runs DispatchRunnable for each kind index from 0 to 29 on a fitting target and checks the kinds
 * with visible effects. These include a registration task handed to the background executor, a
 * dialog dismissed, a fully drawn report, one activity-created callback, and the process lifecycle
 * at CREATED. Separate tests check that a runnable runs only once and that a location callback
 * receives null. The Firebase installations object comes from a component runtime whose executors
 * keep tasks instead of running them.
 */
package app.tasks

import android.app.Activity
import android.app.Application
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.activity.n_2
import androidx.constraintlayout.helper.widget.Carousel
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.MotionScene
import androidx.core.location.r_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.components.Qualified.qualified
import com.google.firebase.installations.FirebaseInstallations
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.*
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.session.UnclosedAdDetector
import firebase.components.ComponentFactoryDispatcher
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    /** Keeps the tasks handed to it without running them (so no registration goes out). */
    private class HeldTasks : AbstractExecutorService() {
        val tasks = mutableListOf<Runnable>()
        override fun execute(command: Runnable) { tasks += command }
        override fun shutdown() {}
        override fun shutdownNow() = tasks
        override fun isShutdown() = false
        override fun isTerminated() = false
        /**
         * Nothing ever runs, so waiting for termination reports success at once.
         */
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
    }

    /**
     * Builds FirebaseInstallations through ComponentFactoryDispatcher case 1. Both the background
     * and blocking executors are the given HeldTasks, so anything it submits can be counted in
     * background.tasks.
     */
    private fun installations(background: HeldTasks): FirebaseInstallations {
        val context = RuntimeEnvironment.getApplication()
        val options = FirebaseOptions.Builder().setApplicationId("1:123:android:abc123")
            .setApiKey("AIza" + "0".repeat(35)).setProjectId("test").build()
        // A named app, so the default FirebaseApp slot is left alone.
        val app = FirebaseApp.initializeApp(context, options, "dispatch-runnable")
        // Runnable::run as the runtime's executor handles its events inline on the test thread.
        val container = ComponentRuntime.builder(Runnable::run)
            .addComponent(Component.of(app, FirebaseApp::class.java))
            .addComponent(Component.builder(qualified(Background::class.java, ExecutorService::class.java)).factory { background }.build())
            .addComponent(Component.builder(qualified(Blocking::class.java, Executor::class.java)).factory { background }.build())
            .build()
        return ComponentFactoryDispatcher(1).create(container) as FirebaseInstallations
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun everyKindRunsOnItsTarget() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // Targets are listed in kind order. Index 2 is null and skipped here because kind 2 needs
        // the installations object built further down.
        val standIns = listOf(
            OMInjector(), UnclosedAdDetector(), null, InMobiAudio(), com.inmobi.ads.controllers.b(), a_2(), b0_2(),
            g_2(), c3_2(), e8(), ef(), g1(), m1_2(), WebView(activity), n0(), qe(), u0_2(), ArrayList<Any>(), ub(),
            v4(), we(), y1_2()
        )
        // These kinds leave no state the test reads; each only has to run without throwing.
        standIns.forEachIndexed { kind, target -> if (target != null) DispatchRunnable(target, kind).run() }

        val background = HeldTasks()
        DispatchRunnable(installations(background), 2).run()
        // Kind 2 must submit exactly one task, which HeldTasks keeps instead of running.
        assertEquals(1, background.tasks.size)

        DispatchRunnable(activity, 22).run()
        DispatchRunnable(n_2(), 23).run()

        val dialog = ComponentDialog(activity)
        // Shown first so that kind 24 has something to dismiss; isShowing being false afterwards
        // shows that it did.
        dialog.show()
        DispatchRunnable(dialog, 24).run()
        assertFalse(dialog.isShowing)

        var reported = 0
        // With Runnable::run as its executor the reporter calls back inline, and the counter must
        // show exactly one call.
        DispatchRunnable(FullyDrawnReporter(Runnable::run) { reported++ }, 25).run()
        assertEquals(1, reported)

        // The carousel sits inside a MotionLayout with a scene and is laid out by idling, so kind
        // 26 runs against an attached view.
        val motion = MotionLayout(activity)
        motion.setScene(MotionScene(motion))
        val carousel = Carousel(activity)
        motion.addView(carousel)
        activity.setContentView(motion)
        idle()
        DispatchRunnable(carousel, 26).run()

        // Registered after the activity was set up, so only a creation caused by kind 27 is
        // counted.
        val created = mutableListOf<Activity>()
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, state: Bundle?) { created += a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        DispatchRunnable(activity, 27).run()
        // Idled before counting, so anything kind 27 posted to the main looper has run.
        idle()
        assertEquals(1, created.size)

        DispatchRunnable(r_2 {}, 28).run()

        // ProcessLifecycleOwner is a process-wide singleton, and the test expects kind 29 to leave
        // its lifecycle at CREATED.
        val process = ProcessLifecycleOwner.get()
        DispatchRunnable(process, 29).run()
        assertEquals(Lifecycle.State.CREATED, process.lifecycle.currentState)
    }

    /**
     * The test expects two runs of kind 23 over the same executor to run its runnable once and to
     * leave c null.
     */
    @Test
    fun fullyDrawnExecutorRunsItsRunnableOnce() {
        var runs = 0
        val executor = n_2()
        executor.c = Runnable { runs++ }
        DispatchRunnable(executor, 23).run()
        DispatchRunnable(executor, 23).run()
        assertEquals(1, runs)
        assertNull(executor.c)
    }

    @Test
    fun locationTimeoutClearsItsReferenceThenDeliversNoLocation() {
        val delivered = mutableListOf<Location?>()
        lateinit var listener: r_2
        // The callback asserts that f is already null when it is called, so the test checks the
        // order: the reference is cleared first, then null is delivered.
        listener = r_2 { delivered += it; assertNull(listener.f) }
        listener.f = Runnable {}
        DispatchRunnable(listener, 28).run()
        assertEquals(listOf<Location?>(null), delivered)
    }
}
