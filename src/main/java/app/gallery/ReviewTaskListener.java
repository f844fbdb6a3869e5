package app.gallery;

import android.util.Log;

/** Mode 0: the review info request finished; mode 1: the review flow finished. */
public final class ReviewTaskListener implements w6.c_2 {
    public final PhotoAdapter adapter;
    public final int mode;

    public ReviewTaskListener(PhotoAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public void onComplete(w6.j_2 task) {
        if (mode == 1) {
            // Mode 1 ignores the task's outcome and resets the counter.
            adapter.reviewCounter = 0;
        } else if (task.isSuccessful()) {
            // On success the result is kept. On failure it is only logged, and reviewManager stays
            // as it was.
            adapter.reviewManager = (c8.a_2) task.getResult();
        } else {
            Log.w("PhotoAdapter", "Review request failed", task.getException());
        }
    }
}
