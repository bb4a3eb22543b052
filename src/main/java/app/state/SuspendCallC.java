/*
 * Continuation object for TaskListHolderOwner.write. On resume it stores the result in value, sets
 * label's sign bit and calls write again with null and itself.
 */
package app.state;

import v4.q_2;

public final class SuspendCallC extends x3.c_2 {
  public final TaskListHolderOwner owner;
  public Object third;
  public q_2 channel;
  public TaskListHolderOwner holder;
  public Object first;
  public Object value;
  public int  label;


  public SuspendCallC(TaskListHolderOwner $this, v3.d_2 completion) {
    super(completion);
    this.owner = $this;
  }


  @Override
  public final Object invokeSuspend(Object $result) {
    this.value = $result;
    this.label = this.label | Integer.MIN_VALUE;
    return this.owner.write(null, this);
  }
}
