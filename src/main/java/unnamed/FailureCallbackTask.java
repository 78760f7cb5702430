/*
 * Runs a task's failure callback: under the owner's lock it reads the current completion listener
 * and, if one is set, passes it the task's exception.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class FailureCallbackTask implements Runnable {
  public final CompletionListener2 owner;

  public final Task response;

  public FailureCallbackTask(CompletionListener2 owner, Task response) {
    this.owner = owner;
    this.response = response;
  }

  @Override
  public final void run() {
    synchronized (CompletionListener2.getLock(owner)) {
      if (CompletionListener2.getOnCompleteListener(owner) != null) {
        CompletionListener2.getOnCompleteListener(owner).onFailure(response.getException());
      }
    }
  }
}
