// Stand-in for a job runner that can stop jobs.
package scheduling;

import processing.JobToken;

public interface JobRunner {
    void stopJob(JobToken token, int reason);
}
