/*
 * Builds a real ComponentRuntime and checks, kind by kind, what ComponentFactoryDispatcher.create
 * returns from it. The container must hold everything the seven factories ask for. The app and its
 * context are added as plain components, ExecutorsRegistrar provides the qualified executors and
 * FirebaseCommonRegistrar the user-agent parts. Kinds 0 to 2 build new components, while kinds 3
 * to 6 must hand back the container's own executors, which assertSame checks by identity.
 */
package firebase.components

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.FirebaseOptions
import com.google.firebase.abt.component.AbtComponent
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.components.Qualified.qualified
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.platforminfo.UserAgentPublisher
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComponentFactoryDispatcherTest {
    @Test
    fun eachKindBuildsTheComponentItNames() {
        val context = RuntimeEnvironment.getApplication()
        val options = FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test").build()
        val app = FirebaseApp.initializeApp(context, options)
        // Runnable::run makes the container's eager setup run on the calling thread, so the
        // container is ready as soon as build returns.
        val container = ComponentRuntime.builder(Runnable::run)
            .addComponentRegistrar(ExecutorsRegistrar())
            .addComponentRegistrar(FirebaseCommonRegistrar())
            .addComponent(Component.of(context, Context::class.java))
            .addComponent(Component.of(app, FirebaseApp::class.java))
            .build()
        fun build(kind: Int) = ComponentFactoryDispatcher(kind).create(container)

        assertSame(context, (build(0) as AbtComponent).context)
        assertTrue(build(1) is FirebaseInstallations)
        // The fire-android entry comes from FirebaseCommonRegistrar's library versions, which
        // shows the publisher was built from this container's registrars.
        assertTrue((build(2) as UserAgentPublisher).userAgent.contains("fire-android"))
        // This compares identity, not type, so a factory that made a fresh executor would fail
        // here.
        assertSame(container.get(qualified(Background::class.java, ScheduledExecutorService::class.java)), build(3))
        assertSame(container.get(qualified(Blocking::class.java, ScheduledExecutorService::class.java)), build(4))
        assertSame(container.get(qualified(Lightweight::class.java, ScheduledExecutorService::class.java)), build(5))
        assertSame(container.get(qualified(UiThread::class.java, Executor::class.java)), build(6))
    }
}
