package unnamed;

public final class ResumeTokenHolder {

    public static final Token resumeToken = new Token("RESUME_TOKEN");
}
