// Stand-in for a job completion listener.
package processing;

import model.JobKey;

public interface JobListener {
    void onJobFinished(JobKey key, boolean needsReschedule);
}
