package unnamed;

import java.util.List;

/**
 * What ShellExecutor's run gives: the output and error lines and the exit code (-1 interrupted,
 * -4 an I/O failure).
 */
public final class CommandResult {
    public final List<String> output;
    public final List<String> errors;
    public final int exitCode;

    public CommandResult(List<String> output, List<String> errors, int exitCode) {
        this.output = output;
        this.errors = errors;
        this.exitCode = exitCode;
    }
}
