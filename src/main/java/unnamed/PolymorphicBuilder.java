/*
 * Collects polymorphic serialization settings for one base class and writes them into a kotlinx
 * SerializersModuleBuilder. It holds an optional serializer for the base class itself, a list of
 * subclass and serializer pairs, and at most one default provider that maps a String to a
 * serializer. installInto registers these three in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.Pair;
import kotlinx.serialization.modules.SerializersModuleBuilder;

public final class PolymorphicBuilder<Base> {
    public final KClass<Base> baseClass;

    public final KSerializer<Base> baseSerializer;

    public final List<Pair<KClass<? extends Base>, KSerializer<? extends Base>>> subclasses;

    /**
     * Stays null until setDefaultProvider is called; while it is null, installInto skips the
     * default registration.
     */
    public Function1<? super String, ? extends ValueSerializer<? extends Base>> defaultProvider;

    public PolymorphicBuilder(KClass<Base> baseClass, KSerializer<Base> kSerializer) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        this.baseClass = baseClass;
        this.baseSerializer = kSerializer;
        this.subclasses = new ArrayList<>();
    }

    public final void installInto(SerializersModuleBuilder moduleBuilder) {
        Intrinsics.checkNotNullParameter(moduleBuilder, "builder");
        KSerializer<Base> kSerializer = this.baseSerializer;
        if (kSerializer != null) {
            // The base class is registered as its own subclass, so values whose runtime class is
            // exactly the base use baseSerializer.
            moduleBuilder.registerPolymorphicSerializer(this.baseClass, this.baseClass, kSerializer, false);
        }
        // Each pair is registered under the same base class, in list order.
        for (Pair<KClass<? extends Base>, KSerializer<? extends Base>> pair : this.subclasses) {
            KClass<? extends Base> component1 = pair.component1();
            KSerializer<? extends Base> component2 = pair.component2();
            moduleBuilder.registerPolymorphicSerializer(this.baseClass, (KClass) component1, (KSerializer) component2, false);
        }
        Function1 function1 = this.defaultProvider;
        if (function1 != null) {
            moduleBuilder.registerDefaultPolymorphicDeserializer(this.baseClass, function1, false);
        }
    }

    public final void setDefaultProvider(Function1<? super String, ? extends ValueSerializer<? extends Base>> function1) {
        Intrinsics.checkNotNullParameter(function1, "defaultSerializerProvider");
        // A second call throws IllegalArgumentException naming the base class and the existing
        // provider, so the first provider is never replaced.
        if (!(this.defaultProvider == null)) {
            throw new IllegalArgumentException(("Default serializer provider is already registered for class " + this.baseClass + ": " + this.defaultProvider).toString());
        }
        this.defaultProvider = function1;
    }
}
