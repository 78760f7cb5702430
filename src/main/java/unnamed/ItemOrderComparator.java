/*
 * Ranks script values for a sort: sentinel entries go last, and other pairs are ranked by a script
 * scorer, or by plain string order when no scorer is set.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class ItemOrderComparator implements Comparator
{
    public final AbstractScriptObject scorer;
    public final Context2 context;

    @Override
    public final int compare(Object o1, Object o2) { return _compare((ScriptValue) o1, (ScriptValue) o2); }

    // Sentinel entries sort after everything else; without a scorer, values compare by their string form
    private int _compare(ScriptValue s1, ScriptValue s2)
    {
        // Two sentinels compare equal, which keeps the ordering consistent when both sides are
        // sentinels.
        if((s1 instanceof SentinelEntry)) return (s2 instanceof SentinelEntry) ? 0 : 1;
        if((s2 instanceof SentinelEntry)) return -1;
        if(scorer == null)
        {
            return s1.asString().compareTo(s2.asString());
        }
        else
        {
            // The scorer receives the pair in argument order, and the sign of its numeric result,
            // cut to an int, decides which value sorts first.
            ScriptValue result = scorer.call(context, Arrays.asList(s1, s2));
            return (int) MathUtil.truncate(result.asNumber().doubleValue());
        }
    }

    public ItemOrderComparator(AbstractScriptObject scorer, Context2 ctx)
    {
        this.scorer = scorer;
        this.context = ctx;
    }
}
