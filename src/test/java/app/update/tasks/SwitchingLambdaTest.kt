/*
 * Runs SwitchingLambda cases against real library objects and checks each result or side effect:
 * removing a listener and an observer, a datastore file path, an annotation built from a map, and
 * card states upserted, pruned and read in an in-memory SQLite table. It then runs a long chain of
 * kotlin-reflect and kotlinx.serialization calls. The third argument to run picks the case, and
 * the receiver and argument types follow what that case expects.
 */
package app.update.tasks

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.yandex.div.state.db.DivStateDaoImpl
import com.yandex.div.state.db.DivStateEntity
import com.yandex.div.storage.DivStorageImpl
import com.yandex.div.storage.l_2
import java.io.File
import kotlin.jvm.internal.Reflection
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.jvm.internal.O_2
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeModuleData
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.c_2
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Holds an IntArray and an Array<String>, so case 2 has to build array values, and the expected
 * text comes from the real annotation's toString.
 */
private annotation class Steps(val steps: IntArray, val tags: Array<String>)

@RunWith(RobolectricTestRunner::class)
class SwitchingLambdaTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds the lambda and invokes it at once, returning whatever the chosen case returns.
     */
    private fun run(receiver: Any?, argument: Any?, caseId: Int) = SwitchingLambda(receiver, argument, caseId).invoke()

    @Test
    fun androidAndAndroidXStateIsChangedForReal() {
        val manager = FakeAppUpdateManager(app).apply { setUpdateAvailable(2) }
        val removed = mutableListOf<Int>()
        val kept = mutableListOf<Int>()
        val removedListener = InstallStateUpdatedListener { removed.add(it.installStatus()) }
        manager.registerListener(removedListener)
        manager.registerListener { kept.add(it.installStatus()) }
        // Case 0 unregisters removedListener, so the later install state change reaches only the
        // other listener, as the two list checks show.
        run(manager, removedListener, 0)
        manager.startUpdateFlowForResult(manager.appUpdateInfo.result, AppUpdateType.FLEXIBLE,
            Robolectric.buildActivity(Activity::class.java).setup().get(), 0)
        manager.userAcceptsUpdate()
        assertEquals(emptyList<Int>(), removed)
        assertEquals(1, kept.size)

        // The registry needs an owner; this one throws if its lifecycle is ever read.
        val lifecycle = LifecycleRegistry(object : LifecycleOwner { override val lifecycle: Lifecycle get() = throw UnsupportedOperationException() })
        val observer = object : DefaultLifecycleObserver {}
        lifecycle.addObserver(observer)
        // Case 1 removes the observer, leaving the registry with no observers.
        run(lifecycle, observer, 1)
        assertEquals(0, lifecycle.observerCount)

        // The test expects case 25 to resolve the name under filesDir/datastore.
        assertEquals(File(app.filesDir, "datastore/settings.pb"), run(app, "settings.pb", 25))
        // Case 2 builds the annotation from the member values in map order, and the test compares
        // its string form.
        assertEquals("@kotlin.Deprecated(message=old, level=ERROR)",
            run(Deprecated::class.java, linkedMapOf("message" to "old", "level" to DeprecationLevel.ERROR), 2))
        // kotlin-reflect builds the annotation through its constructor, and its toString is the reference.
        assertEquals(Steps::class.constructors.single().call(intArrayOf(5, 10), arrayOf("fast", "safe")).toString(),
            run(Steps::class.java, linkedMapOf("steps" to intArrayOf(5, 10), "tags" to arrayOf("fast", "safe")), 2))
    }

    @Test
    fun divCardStatesAreUpsertedPrunedAndRead() {
        // create(null) opens an in-memory database. The table has the columns the DAO writes, with
        // (card_id, path) as the key.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE div_card_states (card_id TEXT, path TEXT, state_id TEXT, modification_time TEXT, " +
            "raw_json_data BLOB, PRIMARY KEY (card_id, path))")
        val dao = DivStateDaoImpl(db)
        // Case 8 writes an entity. The third write has the same card and path as the first and
        // replaces it, so "kept" ends with state "c" and time 7.
        run(dao, DivStateEntity("kept", "/0", "a", 5L), 8)
        run(dao, DivStateEntity("gone", "/0", "b", 6L), 8)
        run(dao, DivStateEntity("kept", "/0", "c", 7L), 8)
        // Case 7, with the list of ids to keep as receiver, must leave only the "kept" row, as the
        // count of 1 shows.
        run(listOf("kept"), dao, 7)
        db.rawQuery("SELECT card_id, state_id, modification_time FROM div_card_states", null).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(listOf("kept", "c", "7"), listOf(it.getString(0), it.getString(1), it.getString(2)))
        }

        // Gives the only remaining row a JSON blob for the read case to parse.
        db.execSQL("UPDATE div_card_states SET raw_json_data = ?", arrayOf("{\"id\":3}".toByteArray()))
        val cursor = db.rawQuery("SELECT raw_json_data FROM div_card_states", null).apply { moveToFirst() }
        val holder = l_2(cursor)
        // The test expects case 6 to parse the blob at the cursor's position into a JSONObject.
        assertEquals(3, (run(holder, DivStorageImpl(), 6) as org.json.JSONObject).getInt("id"))
        // Once c is set, the test expects case 6 to throw IllegalStateException instead of
        // reading.
        holder.c = true
        assertThrows(IllegalStateException::class.java) { run(holder, DivStorageImpl(), 6) }
        cursor.close()
        db.close()
    }

    @Test
    fun reflectionAndSerializationCasesRunThroughTheirCalls() {
        // The test expects case 9 to return the function it was given, here SwitchingLambda's own
        // invoke.
        val invoke = SwitchingLambda::class.declaredFunctions.first { it.name == "invoke" }
        assertEquals(invoke, run(invoke, "invoke", 9))

        // The companions of kotlin-reflect's descriptor classes are plain static fields to Kotlin.
        fun <T> companion(type: Class<*>, name: String) = type.getField(name).get(null) as T
        // A multi-file part class; the test expects case 10 with O_2 over it to give the facade
        // CollectionsKt, and null when the lazy value is null.
        val part = Class.forName("kotlin.collections.CollectionsKt___CollectionsKt")
        val partClass = companion<ReflectKotlinClass.Factory>(ReflectKotlinClass::class.java, "Factory").create(part)
        assertEquals(Class.forName("kotlin.collections.CollectionsKt"),
            run(O_2(lazyOf(partClass)), Reflection.getOrCreateKotlinPackage(part, ""), 10))
        assertNull(run(O_2(lazyOf(null)), Reflection.getOrCreateKotlinPackage(part, ""), 10))

        // Module data for this test's class loader, used for every descriptor lookup below.
        val module = companion<RuntimeModuleData.Companion>(RuntimeModuleData::class.java, "Companion")
            .create(javaClass.classLoader).module
        val storage = LockBasedStorageManager("test")
        // The factory finds built-in classes in the kotlin package's built-ins fragment; the test
        // expects case 11 to return the descriptor named Cloneable.
        val factory = JvmBuiltInClassDescriptorFactory(storage, module.builtIns.builtInsModule) { m: ModuleDescriptor ->
            m.getPackage(FqName("kotlin")).fragments.filterIsInstance<BuiltInsPackageFragment>().first()
        }
        assertEquals("Cloneable", (run(factory, storage, 11) as ClassDescriptor).name.asString())

        // java.lang.Thread resolved as a lazy Java class descriptor; it and its resolver context
        // feed cases 12 and 14 to 18.
        val thread = FindClassInModuleKt.findClassAcrossModuleDependencies(module, ClassId.topLevel(FqName("java.lang.Thread")))
            as LazyJavaClassDescriptor
        assertEquals("Thread", (run(thread, module.builtIns.any, 12) as LazyJavaClassDescriptor).name.asString())

        // The class's resolver context is private and has no public getter; the test reads the field.
        val context = LazyJavaClassDescriptor::class.java.getDeclaredField("c").apply { isAccessible = true }
            .get(thread) as LazyJavaResolverContext
        // The test expects case 14 to return a type whose class descriptor is named Deprecated.
        assertEquals("Deprecated", (run(context, JavaAnnotationDescriptor(context, null, FqName("kotlin.Deprecated")), 14)
            as KotlinType).constructor.declarationDescriptor!!.name.asString())
        // Cases 15, 16 and 18 are only required to complete without throwing.
        run(context, thread, 15)
        run(context, thread.annotations, 16)
        val lang = FqName("java.lang")
        // The test expects case 17, given the provider and the java.lang package from the finder,
        // to return a package fragment for java.lang.
        assertEquals(lang, (run(LazyJavaPackageFragmentProvider(context.components),
            context.components.finder.findPackage(lang, false), 17) as PackageFragmentDescriptor).fqName)
        run(context, thread.containingDeclaration, 18)

        val refiner = KotlinTypeRefiner.Default.INSTANCE
        // The holder's scope factory always returns the empty scope, so case 13 must hand back
        // that same scope.
        val holder = companion<ScopesHolderForClass.Companion>(ScopesHolderForClass::class.java, "Companion")
            .create(thread, storage, refiner) { _: KotlinTypeRefiner -> MemberScope.Empty.INSTANCE }
        assertEquals(MemberScope.Empty.INSTANCE, run(holder, refiner, 13))
        // The test expects case 19 to give the supertypes of Thread's type constructor.
        assertEquals(thread.typeConstructor.supertypes, run(c_2(refiner), thread.typeConstructor, 19))
        val any = module.builtIns.anyType
        // Case 20 must resolve the lazily wrapped type to the Any type it wraps.
        assertEquals(any, run(refiner, LazyWrappedType(storage) { any }, 20))
        // The test expects case 21 to return the captured constructor's supertypes, here just Any.
        assertEquals(listOf(any), run(NewCapturedTypeConstructor(TypeProjectionImpl(any), listOf(any), null), refiner, 21))

        // Case 22 ignores its argument and must return the serializer's descriptor.
        assertEquals("kotlin.DeprecationLevel", (run(serializer<DeprecationLevel>(), "ignored", 22) as SerialDescriptor).serialName)
        val point = buildClassSerialDescriptor("Point") { element<Int>("xPos") }
        val snake = Json { namingStrategy = JsonNamingStrategy.SnakeCase }
        // The test expects case 23 to build a name-to-index map under the Json settings; with
        // snake case, xPos is listed as x_pos at index 0.
        assertEquals(mapOf("x_pos" to 0), run(point, snake, 23))
        val level = serializer<DeprecationLevel>().descriptor
        // With only a naming strategy the enum gets an empty map. With case-insensitive enums the
        // map holds its lowercase entry names by ordinal.
        assertEquals(emptyMap<String, Int>(), run(level, snake, 23))
        assertEquals(mapOf("warning" to 0, "error" to 1, "hidden" to 2), run(level, Json { decodeEnumsCaseInsensitive = true }, 23))
        // Both properties map to x_pos under snake case, so the test expects case 23 to throw with
        // the message below.
        val clash = buildClassSerialDescriptor("Clash") { element<Int>("xPos"); element<Int>("x_pos") }
        assertEquals("The suggested name 'x_pos' for property x_pos is already one of the names for property xPos in " +
            "Clash(xPos: kotlin.Int, x_pos: kotlin.Int)", assertThrows(SerializationException::class.java) { run(clash, snake, 23) }.message)
        // The test expects case 24 to give each element's name after the strategy, in element
        // order.
        assertEquals(listOf("x_pos"), (run(point, JsonNamingStrategy.SnakeCase, 24) as Array<*>).toList())
    }
}
