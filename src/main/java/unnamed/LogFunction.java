/*
 * Script function named log that writes through the logger. With one argument, that value is
 * logged at level 3. With more, the first is the level and the second the message, and any of
 * positions 2 to 4 are collected as strings into the argument list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends yl9 {
    public final ona logger;
    public final boolean verbose;
    public final boolean persistent;

    public LogFunction(ona logger, boolean verbose, boolean persistent) {
        super("log");
        this.logger = logger;
        this.verbose = verbose;
        this.persistent = persistent;
    }

    @Override
    public final cn9 b(p3a context, List parameters) {
        f6a.i("log", 1, parameters);
        if (parameters.size() == 1) {
            ona.e(this.logger).a(3, context.b((cn9) parameters.get(0)).g(), Collections.emptyList(), this.verbose, this.persistent);
            return cn9.w;
        }
        // For example, script level 2 becomes 4, 3 becomes 5, 5 becomes 1 and 6 becomes 2; 4 or
        // any other value falls to 3.
        int level = f6a.b(context.b((cn9) parameters.get(0)).f());
        // Map the script's level argument to the logger's level; anything else becomes 3
        level = level != 2 ? level != 3 ? level != 5 ? level != 6 ? 3 : 2 : 1 : 5 : 4;
        String message = context.b((cn9) parameters.get(1)).g();
        if (parameters.size() == 2) {
            ona.e(this.logger).a(level, message, Collections.emptyList(), this.verbose, this.persistent);
            return cn9.w;
        }
        List args = new ArrayList<>();
        // Arguments past the fifth are dropped; for example, seven parameters give args from
        // positions 2, 3 and 4 only.
        for (int i = 2; i < Math.min(parameters.size(), 5); i++) {
            args.add(context.b((cn9) parameters.get(i)).g());
        }
        ona.e(this.logger).a(level, message, args, this.verbose, this.persistent);
        return cn9.w;
    }
}
