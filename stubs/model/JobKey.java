// Stand-in for a job identifier.
package model;

public final class JobKey {
}
