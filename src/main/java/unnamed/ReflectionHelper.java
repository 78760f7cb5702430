package unnamed;

import java.util.Collections;

public class ReflectionHelper {
    public static final ReflectionFactory reflectionFactory;
    public static final KClass[] emptyTypeParams;

    static {
        ReflectionFactory obj;
        try {
            obj = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            obj = null;
        }
        reflectionFactory = obj != null ? obj : new ReflectionFactory();
        // One shared empty array, so callers need not allocate their own.
        emptyTypeParams = new KClass[0];
    }

    public static w93 mutableProperty0(final o64 reflectiveProperty) {
        return reflectionFactory.d(reflectiveProperty);
    }

    /**
     * Same as kotlinPackageNamed with an empty name.
     */
    public static KDeclarationContainer kotlinPackage(Class cls) {
        return reflectionFactory.getOrCreateKotlinPackage(cls, "");
    }

    public static KClass kotlinClass(Class cls) {
        return reflectionFactory.getOrCreateKotlinClass(cls);
    }

    public static ReflectedCallable typeOf(FunctionReference functionReference) {
        return reflectionFactory.function(functionReference);
    }

    public static String renderType(nc3 lambda) {
        return reflectionFactory.renderLambdaToString(lambda);
    }

    public static String renderLambda(kh2 function) {
        return reflectionFactory.renderLambdaToString(function);
    }

    /**
     * Passes true as the nullable flag; nonNullType passes false.
     */
    public static KType nullableType(Class cls) {
        return reflectionFactory.typeOf(kotlinClass(cls), Collections.emptyList(), true);
    }

    public static y93 functionReference(so5 reference) {
        return reflectionFactory.e(reference);
    }

    public static z93 typeParameter(uo5 reference) {
        return reflectionFactory.f(reference);
    }

    public static KType nonNullType(Class cls) {
        return reflectionFactory.typeOf(kotlinClass(cls), Collections.emptyList(), false);
    }

    public static KDeclarationContainer kotlinPackageNamed(Class cls, String name) {
        return reflectionFactory.getOrCreateKotlinPackage(cls, name);
    }
}
