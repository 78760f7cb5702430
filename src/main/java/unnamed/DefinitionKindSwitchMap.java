/*
 * Lets a switch over DefinitionKind run on case numbers taken from each constant's ordinal. Single
 * maps to 1 and Factory to 2; any other constant keeps 0 and falls to the default branch.
 */
package unnamed;

// Maps DefinitionKind constants to switch case numbers.
public final class DefinitionKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$DefinitionKind = new int[DefinitionKind.values().length];

    static {
        $SwitchMap$unnamed$DefinitionKind[DefinitionKind.Single.ordinal()] = 1;
        $SwitchMap$unnamed$DefinitionKind[DefinitionKind.Factory.ordinal()] = 2;
    }
}
