/*
 * Packs many unrelated one-shot actions into a single Function0: invoke switches on caseId and
 * casts receiver and argument to whatever types that case needs. The actions include Play Core and
 * lifecycle removals, annotation-like string formatting, Div callbacks and SQLite work,
 * kotlin-reflect descriptor and type lookups, kotlinx.serialization name tables, and DataStore
 * file resolution. A receiver or argument of the wrong type fails with ClassCastException only at
 * invoke time, and any caseId outside 0 to 24 falls through to the DataStore case.
 */
package app.update.tasks

import android.content.Context
import androidx.datastore.dataStoreFile
import formatting.FormattingLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.jvm.javaMethod
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefinerKt
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

/**
 * One lambda class serving many small actions; [caseId] picks the action,
 * applied to [receiver] with [argument].
 */
class SwitchingLambda(
    val receiver: Any?,
    val argument: Any?,
    val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The result is whatever the chosen case yields, Unit where its last call returns nothing; no
     * case catches exceptions, so cast errors and failures of the called code reach the caller.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> ((receiver as com.google.android.play.core.appupdate.AppUpdateManager).unregisterListener(argument as com.google.android.play.core.install.InstallStateUpdatedListener))
        1 -> ((receiver as androidx.lifecycle.Lifecycle).removeObserver(argument as androidx.lifecycle.LifecycleObserver))
        // Yields '@', the class's canonical name, then the map entries joined by ', ' inside
        // parentheses, each formatted by FormattingLambda.ENTRY_TO_STRING; an empty map gives, for
        // example, '@a.B()'.
        2 -> buildString {
            append('@')
            append((receiver as java.lang.Class<*>).canonicalName)
            (argument as Map<*, *>).entries.joinTo(this, ", ", "(", ")", transform = FormattingLambda.ENTRY_TO_STRING)
        }
        3 -> ((receiver as com.yandex.div.core.DecodeBase64ImageTask).onDecoded.invoke(argument as com.yandex.div.core.util.ImageRepresentation))
        4 -> ((receiver as android.view.View.OnClickListener).onClick(argument as android.view.View))
        5 -> ((receiver as com.yandex.div2.DivInputValidatorExpression).condition.evaluate(argument as com.yandex.div.json.expressions.ExpressionResolver)) as Boolean
        // Decodes the raw_json_data blob of the cursor's current row through the storage's
        // toJSONObject; the column index is looked up by name on each call, and the guard below
        // throws before the cursor is touched.
        6 -> run {
            val receiverCursor = receiver as com.yandex.div.storage.l_2
            if (receiverCursor.c) throw IllegalStateException("Data no longer valid!")
            val cursor = receiverCursor.b
            val storageImpl = argument as com.yandex.div.storage.DivStorageImpl
            storageImpl.toJSONObject(cursor.getBlob(
                storageImpl.indexOf(cursor, "raw_json_data")
            ))
        }
        // Deletes every stored card state whose card_id is not in the receiver list, binding each
        // id as a parameter instead of splicing it into the SQL; for ids [x, y] the statement ends
        // NOT IN (?,?) with x and y bound in order.
        7 -> run {
            @Suppress("UNCHECKED_CAST")
            val cardIds = receiver as List<String>
            val placeholders = Array(cardIds.size) { "?" }.joinToString(",")
            val sql = String.format("DELETE FROM div_card_states WHERE card_id NOT IN (%s)", placeholders)

            val deletionResult = (argument as com.yandex.div.state.db.DivStateDaoImpl).writableDatabase
                .rawQuery(sql, cardIds.toTypedArray())
            (argument as com.yandex.div.state.db.DivStateDaoImpl).applyAndClose(deletionResult)
        }
        // Upserts one entity through the DAO's shared prepared statement: positions 1 to 4 take
        // cardId, path, stateId and modificationTime as a decimal string, so this order must match
        // the statement's placeholders.
        8 -> run {
            val daoImpl = receiver as com.yandex.div.state.db.DivStateDaoImpl
            daoImpl.upsertStatement.bindString(
                1,
                (argument as com.yandex.div.state.db.DivStateEntity).cardId
            )
            daoImpl.upsertStatement.bindString(2, (argument as com.yandex.div.state.db.DivStateEntity).path)
            daoImpl.upsertStatement.bindString(3, (argument as com.yandex.div.state.db.DivStateEntity).stateId)
            daoImpl.upsertStatement.bindString(
                4,
                (argument as com.yandex.div.state.db.DivStateEntity).modificationTime.toString()
            )
            daoImpl.upsertStatement.execute()
            // Clearing after execute keeps this entity's values from lingering on the shared
            // statement into the next call.
            daoImpl.upsertStatement.clearBindings()
        }
        // KFunctionImpl is internal and its descriptor is no public API: the function of that name and JVM
        // method is looked up in its class instead.
        9 -> (receiver as KFunction<*>).javaMethod!!.declaringClass.kotlin.declaredFunctions.first {
            // Matching both name and JVM method separates same-named overloads; first throws
            // NoSuchElementException when nothing matches, and javaMethod!! throws for a function
            // with no backing Method.
            it.name == argument as String && it.javaMethod == receiver.javaMethod
        }
        // Takes the multifile class name from the Kotlin class header behind the receiver, turns
        // the slash-separated name into a binary one, such as kotlin/collections/CollectionsKt
        // into kotlin.collections.CollectionsKt, and loads it with the class loader of argument's
        // jClass; a missing header or an empty name gives null.
        10 -> ((
                (receiver as kotlin.reflect.jvm.internal.O_2).a.getValue(
                    receiver as kotlin.reflect.jvm.internal.O_2,
                    kotlin.reflect.jvm.internal.O_2.f[0]
                ) as kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass?
            )?.classHeader?.multifileClassName?.takeIf {
                it.isNotEmpty()
            }?.let { (argument as ClassBasedDeclarationContainer).jClass.classLoader.loadClass(it.replace('/', '.')) })
        // This describes Cloneable as an abstract interface whose only supertype is Any and which
        // has no source element: the factory's public createClass builds it (its parts are private).
        11 -> (receiver as kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory).createClass(
            kotlin.reflect.jvm.internal.impl.name.ClassId.topLevel(kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.Cloneable"))
        )
        12 -> (receiver as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor)
            .`copy$descriptors_jvm`(
                kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache.EMPTY,
                argument as kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
            )
        // Asks the holder for the class member scope as seen by the given type refiner; the outer
        // cast narrows the result to MemberScope.
        13 -> (
                (
                        (receiver as kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass<kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope>)
                            .getScope(
                            argument as kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner)
                        ) as kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope)
        // Resolves the annotation's fully qualified name to a built-in class of the context's
        // module and returns its default type; fqName!! throws for an annotation with no known
        // name.
        14 -> (
                (receiver as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext)
                    .module.builtIns.getBuiltInClassByFqName(
                    (
                            argument as kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor).fqName!!
                )).defaultType
        // Cases 15 and 16 make the same computation; 15 reads the annotations from a class or
        // package fragment, 16 takes an Annotations value directly.
        15 -> ContextKt.computeNewDefaultTypeQualifiers(receiver as LazyJavaResolverContext,
            (argument as ClassOrPackageFragmentDescriptor).annotations
        )
        16 -> ContextKt.computeNewDefaultTypeQualifiers(receiver as LazyJavaResolverContext,
            argument as kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
        )
        // Of the fragments returned for the Java package's name only the first is kept; first
        // throws if there are none.
        17 -> (receiver as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider).getPackageFragments(
            (argument as kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage).fqName
        ).first()
        // A package scope's owner is protected: the case takes the package fragment that owns the scope.
        18 -> (receiver as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext)
            .components.finder.knownClassNamesInPackage(
                (
                        argument as kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor).fqName
            )
        // Refines the whole supertype collection of argument's constructor in one call, whereas
        // case 21 refines a captured constructor's supertypes one at a time.
        19 -> KotlinTypeRefinerKt.refineTypes((receiver as kotlin.reflect.jvm.internal.impl.types.c_2).a,
            (argument as AbstractTypeConstructor).getSupertypes()
        )
        20 -> (receiver as KotlinTypeRefiner).refineType(
            (argument as LazyWrappedType).unwrap() as KotlinTypeMarker
        )
        21 -> (receiver as NewCapturedTypeConstructor).getSupertypes().map {
            it.refine(argument as KotlinTypeRefiner)
        }
        // EnumSerializer is internal; its public descriptor is this same lazy choice.
        22 -> (receiver as kotlinx.serialization.KSerializer<*>).descriptor
        // The names map is private to the library: its alternative @JsonNames names and a class's naming-strategy
        // names; a case-insensitive enum's names in lower case. A name given twice throws.
        23 -> (receiver as SerialDescriptor).let { d ->
            val lowercase = (argument as Json).configuration.decodeEnumsCaseInsensitive && d.kind == SerialKind.ENUM
            // Example for a case-insensitive enum with entries A (tagged @JsonNames("b")) and B: A
            // yields b and a for index 0, B yields b for index 1, so the fold finds b already
            // mapped to 0 and throws, naming enum value B and enum value A.
            val entity = if (d.kind == SerialKind.ENUM) "enum value" else "property"
            (0 until d.elementsCount).flatMap { i ->
            (d.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.names.orEmpty().toList() +
                listOfNotNull(if (lowercase) d.getElementName(i) else argument.configuration.namingStrategy
                    ?.takeIf { d.kind == StructureKind.CLASS }?.serialNameForJson(d, i, d.getElementName(i))))
                .map { (if (lowercase) it.lowercase() else it) to i }
        }.fold(mutableMapOf<String, Int>()) { map, (name, i) -> map.apply { put(name, i)?.let { throw SerializationException(
            "The suggested name '$name' for $entity ${d.getElementName(i)} is already one of the names for $entity " +
                "${d.getElementName(it)} in $d") } } } }
        // Builds one JSON name per element, in element index order, by passing each element name
        // through the naming strategy; with JsonNamingStrategy.SnakeCase an element userId becomes
        // user_id.
        24 -> {
            val result = java.lang.reflect.Array.newInstance(
                String::class.java as Class<*>,
                (receiver as kotlinx.serialization.descriptors.SerialDescriptor).elementsCount
            ) as Array<String>
            for (index in result.indices) {
                val elementName = receiver.getElementName(index)
                result[index] =
                    (argument as kotlinx.serialization.json.JsonNamingStrategy).serialNameForJson(
                        receiver, index, elementName
                    )
            }
            result
        }
        // DataStoreSingletonDelegate is internal and its fileName private: the case takes the file name.
        else -> (receiver as Context)
            .dataStoreFile(argument as String)
    }
}
