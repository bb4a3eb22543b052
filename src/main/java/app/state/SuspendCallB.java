/*
 * Continuation object for TaskListHolderOwner.read. On resume it stores the result, sets label's
 * sign bit and calls read again with null and itself.
 */
package app.state;

public final class SuspendCallB extends x3.c_2 {
  public final TaskListHolderOwner owner;
  public TaskListHolderOwner first;
  public SuspendHolderA holder;
  public boolean flag;
  public Object result;
  public int  label;


  public SuspendCallB(TaskListHolderOwner $this, v3.d_2 completion) {
    super(completion);
    this.owner = $this;
  }


  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label = this.label | Integer.MIN_VALUE;
    return this.owner.read(null, this);
  }
}
