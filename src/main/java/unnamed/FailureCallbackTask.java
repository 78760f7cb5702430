package unnamed;

public final class FailureCallbackTask implements Runnable {
  public final CompletionListenerWrapper owner;

  public final TaskResult response;

  public FailureCallbackTask(CompletionListenerWrapper owner, TaskResult response) {
    this.owner = owner;
    this.response = response;
  }

  @Override
  public final void run() {
    // Both reads of the listener happen under the owner's lock. Code that clears it under the same
    // lock therefore cannot do so between the check and the call.
    synchronized (CompletionListenerWrapper.getLock(owner)) {
      if (CompletionListenerWrapper.getListener(owner) != null) {
        CompletionListenerWrapper.getListener(owner).onFailure(response.getException());
      }
    }
  }
}
