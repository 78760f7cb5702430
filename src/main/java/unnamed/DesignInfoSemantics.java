package unnamed;

public final class DesignInfoSemantics {
    /**
     * Entry 0 is the property metadata passed with every set.
     */
    public static final WritableProperty2<Object>[] delegatedProperties = new WritableProperty2[]{ReflectionHelper.mutableProperty0(new MutablePropertyReference1Impl(ReflectionHelper.getOrCreateKotlinPackage(DesignInfoSemantics.class, "compose_release"), "designInfoProvider", "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/constraintlayout/compose/DesignInfoProvider;"))};

    public static final SemanticsPropertyKey<DesignInfoProvider> designInfoKey = new SemanticsPropertyKey<>("DesignInfoProvider", null, 2, null);

    /**
     * This is the same key object as designInfoKey.
     */
    public static final SemanticsPropertyKey designInfoPropertyDelegate = DesignInfoSemantics.designInfoKey;

    public static final void setDesignInfoProvider(PropertiesBuilder receiver, DesignInfoProvider provider) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(provider, "<set-?>");
        // Stores the provider under designInfoKey in the receiver's semantics properties.
        designInfoPropertyDelegate.setValue(receiver, delegatedProperties[0], provider);
    }
}
