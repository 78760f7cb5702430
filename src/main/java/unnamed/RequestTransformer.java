package unnamed;

public interface RequestTransformer {
    Modifier2 transform(Modifier2 modifier, Alignment2.Horizontal horizontal);
}
