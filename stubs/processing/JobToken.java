// Stand-in for a running job's token.
package processing;

public final class JobToken {
}
