/*
 * Result of the credit-balance insert; it declares no fields, so callers read only what
 * FscRspBaseBO holds.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FscCreditBalanceInsertAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -6911745640917828335L;
}
