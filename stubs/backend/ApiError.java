// Stand-in backend server for the app's outside server: an error reply (non-zero status with a message).
package backend;

/** Thrown by a handler to answer {"status":status,"msg":msg}. */
public class ApiError extends Exception {
    private static final long serialVersionUID = 1L;
    public static final int LOGIN_NEEDED = -910;
    public static final int TOO_FREQUENT = -920;
    public static final int SESSION_RESTART = -930;
    public static final int FAILED = -1;

    public final int status;

    public ApiError(int status, String msg) {
        super(msg);
        this.status = status;
    }

    /** A plain failure (status -1) whose message the app shows. */
    public ApiError(String msg) {
        this(FAILED, msg);
    }
}
