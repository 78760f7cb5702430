package unnamed;

/** The verification library's connection builder NetworkChecker hands out: no file names a member of it. */
public final class VerifyConnectionBuilder {
}
