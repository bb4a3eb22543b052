/*
 * Continuation object for SuspendHolderA.execute. It keeps execute's saved state in its fields
 * and, on resume, stores the result and calls execute again with itself.
 */
package app.state;

import v4.s_2;

public final class SuspendCallA extends x3.c_2 {
  public final SuspendHolderA owner;
  public s_2 state;
  public SuspendHolderA holder;
  public Object result;
  public int  label;


  public SuspendCallA(SuspendHolderA $this, v3.d_2 completion) {
    super(completion);
    this.owner = $this;
  }


  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label before re-entry, marking the call as a resumption.
    this.label = this.label | Integer.MIN_VALUE;
    return SuspendHolderA.execute(this.owner, this);
  }
}
