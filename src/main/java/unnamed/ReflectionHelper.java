/*
 * Static entry points into Kotlin reflection: each method hands its argument to one shared
 * ReflectionFactory, chosen when the class loads. If the full reflection implementation can be
 * loaded by name it is used; otherwise the plain ReflectionFactory from the standard library
 * serves all calls.
 */
package unnamed;

import java.util.Collections;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KFunction;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KProperty1;
import kotlin.reflect.KType;


public class ReflectionHelper {
    public static final ReflectionFactory reflectionFactory;
    public static final KClass[] emptyTypeParams;

    static {
        ReflectionFactory obj;
        try {
            obj = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Any of the caught failures, such as the class being absent, falls back to the base
            // factory instead of failing class loading.
            obj = null;
        }
        reflectionFactory = obj != null ? obj : new ReflectionFactory();
        emptyTypeParams = new KClass[0];
    }

    public static KMutableProperty0 mutableProperty0(final MutablePropertyReference0 reflectiveProperty) {
        return reflectionFactory.mutableProperty0(reflectiveProperty);
    }

    public static KDeclarationContainer kotlinPackage(Class cls) {
        // Passes an empty module name, where kotlinPackageNamed passes the caller's.
        return reflectionFactory.getOrCreateKotlinPackage(cls, "");
    }

    public static KClass kotlinClass(Class cls) {
        return reflectionFactory.getOrCreateKotlinClass(cls);
    }

    public static KFunction typeOf(FunctionReference functionReference) {
        return reflectionFactory.function(functionReference);
    }

    public static String renderType(Lambda lambda) {
        return reflectionFactory.renderLambdaToString(lambda);
    }

    public static String renderLambda(FunctionBase function) {
        return reflectionFactory.renderLambdaToString(function);
    }

    public static KType nullableType(Class cls) {
        // Builds a type for cls with no type arguments, marked nullable; nonNullType differs only
        // in that flag.
        return reflectionFactory.typeOf(kotlinClass(cls), Collections.emptyList(), true);
    }

    /**
     * Turns a zero-receiver property reference into a KProperty0; typeParameter does the same for
     * one-receiver references, giving a KProperty1.
     */
    public static KProperty0 functionReference(PropertyReference0 reference) {
        return reflectionFactory.property0(reference);
    }

    public static KProperty1 typeParameter(PropertyReference1 reference) {
        return reflectionFactory.property1(reference);
    }

    public static KType nonNullType(Class cls) {
        return reflectionFactory.typeOf(kotlinClass(cls), Collections.emptyList(), false);
    }

    public static KDeclarationContainer kotlinPackageNamed(Class cls, String name) {
        return reflectionFactory.getOrCreateKotlinPackage(cls, name);
    }
}
