/*
 * Continuation object for SuspendHolderD.open. It keeps node, parent and result fields, and on
 * resume sets label's sign bit and calls open again with null and itself.
 */
package app.state;

import v4.m_2;
import v4.r_2;

public final class SuspendCallD extends x3.c_2 {
  public final SuspendHolderD owner;
  public m_2 node;
  public m_2 normalized;
  public r_2 parent;
  public Object result;
  public int  label;


  public SuspendCallD(SuspendHolderD $this, v3.d_2 completion) {
    super(completion);
    this.owner = $this;
  }


  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label = this.label | Integer.MIN_VALUE;
    return this.owner.open(null, this);
  }
}
