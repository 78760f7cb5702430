package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CopyBuilderKt {
  /**
   * Creates a new serializer that starts from the settings of {@code from} and applies
   * {@code builderAction} to them.
   */
  public static final Serializer copyWith(Serializer from, lg2<? super l73, rk8> builderAction) {
    Intrinsics.checkNotNullParameter(from, "from");
    Intrinsics.checkNotNullParameter(builderAction, "builderAction");
    // builderAction runs on the builder before its settings are read, so the new serializer sees
    // every change it makes.
    l73 builder = new l73(from);
    builderAction.D(builder);
    SerializerConfiguration json = builder.a();
    return new ConfiguredSerializer(json, builder.c());
  }

  // Bit 0 of the mask selects the default serializer as the source.
  public static Serializer copyWithDefaults(Serializer from, lg2 builderAction, int mask, Object marker) {
    // Mask 3 uses Serializer.DEFAULT and ignores from; mask 2 keeps from.
    return copyWith((mask & 1) != 0 ? Serializer.DEFAULT : from, builderAction);
  }
}
