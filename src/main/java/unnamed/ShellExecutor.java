/*
 * Runs a list of commands in one shell process. runWithStreams starts the shell, writes each
 * command and a final exit to its stdin, and drains stdout and stderr on two StreamGobbler threads
 * into synchronized lists. It returns those lines with the exit code. Failures are folded into the
 * code instead of thrown: -1 when interrupted and -4 on an I/O error, along with whatever output
 * was gathered so far.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShellExecutor {
    public static final String[] probeCommands = {"echo -BOC-", "id"};

    public static CommandResult runWithStreams(final String str, String[] strArr, String[] strArr2) {
        Process p = null;
        int ret;
        // Synchronized because each gobbler appends from its own thread.
        final List synchronizedList = Collections.synchronizedList(new ArrayList());
        final List synchronizedList2 = Collections.synchronizedList(new ArrayList());
        try {
            try {
                p = startProcess(str, strArr2);
                DataOutputStream dataOutputStream = new DataOutputStream(p.getOutputStream());
                Thread in = new StreamGobbler(p.getInputStream(), synchronizedList);
                Thread err = new StreamGobbler(p.getErrorStream(), synchronizedList2);
                // Both readers start before any command is written, so a full output pipe cannot
                // stall the shell while input is still being sent.
                in.start();
                err.start();
                try {
                    int length = strArr.length;
                    int iArr = 0;
                    while (iArr < length) {
                        String sCommand = strArr[iArr];
                        dataOutputStream.write(("" + sCommand + "\n").getBytes("UTF-8"));
                        dataOutputStream.flush();
                        iArr++;
                    }
                    // The trailing exit makes the shell terminate, so waitFor can return.
                    dataOutputStream.write("exit\n".getBytes("UTF-8"));
                    dataOutputStream.flush();
                } catch (IOException e) {
                    // A broken pipe means the shell has already exited.
                    String message = e.getMessage();
                    if (message == null || !message.contains("EPIPE")) {
                        throw e;
                    }
                }
                ret = p.waitFor();
                try {
                    dataOutputStream.close();
                } catch (IOException e2) {
                }
                // Joining the readers after waitFor makes sure all output is appended before the
                // lists go into the result.
                in.join();
                err.join();
                p.destroy();
            } catch (InterruptedException e3) {
                ret = -1;
            }
        } catch (IOException e4) {
            ret = -4;
        } finally {
            if (p != null) {
                try {
                    p.getOutputStream().close();
                } catch (IOException e5) {
                }
                p.destroy();
            }
        }
        return new CommandResult(synchronizedList, synchronizedList2, ret);
    }

    public static Process startProcess(String cmd, String[] env) throws IOException {
        if (env != null) {
            Map<String, String> m = new HashMap<>();
            m.putAll(System.getenv());
            for (String entry : env) {
                // Splits on the first '=', so "A=b=c" sets A to "b=c". Entries without '=' are
                // skipped, and a name already in the environment is replaced.
                int index = entry.indexOf("=");
                if (index >= 0) {
                    m.put(entry.substring(0, index), entry.substring(index + 1));
                }
            }
            env = new String[m.size()];
            int i = 0;
            for (Map.Entry<String, String> entry2 : m.entrySet()) {
                env[i] = entry2.getKey() + "=" + entry2.getValue();
                i++;
            }
        }
        // A null env makes the child inherit this process's environment; Runtime.exec with a
        // single string splits cmd on whitespace.
        Process proc = Runtime.getRuntime().exec(cmd, env);
        return proc;
    }

    public static CommandResult run(String shell, String... commands) {
        return runWithStreams(shell, commands, null);
    }
}
