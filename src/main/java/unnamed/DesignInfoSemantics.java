/*
 * Holds the Compose semantics key under which a DesignInfoProvider is attached to a node, plus the
 * Kotlin property metadata needed to write through that key as a delegated property.
 * setDesignInfoProvider rejects a null receiver or provider, then stores the provider on the
 * receiver under the key named "DesignInfoProvider".
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DesignInfoSemantics {
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinPackage(DesignInfoSemantics.class, "compose_release"), "designInfoProvider", "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/constraintlayout/compose/DesignInfoProvider;"))};

    public static final SemanticsPropertyKey<DesignInfoProvider> designInfoKey = ComposeJava.semanticsKey("DesignInfoProvider");

    public static final SemanticsPropertyKey designInfoPropertyDelegate = DesignInfoSemantics.designInfoKey;

    public static final void setDesignInfoProvider(SemanticsPropertyReceiver receiver, DesignInfoProvider provider) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(provider, "<set-?>");
        // delegatedProperties[0] only names the property for setValue. The value is stored under
        // designInfoKey, because designInfoPropertyDelegate is that same key object.
        designInfoPropertyDelegate.setValue(receiver, delegatedProperties[0], provider);
    }
}
