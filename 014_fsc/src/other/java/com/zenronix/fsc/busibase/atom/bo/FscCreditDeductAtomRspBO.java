/*
 * Result of a credit deduction; it declares no fields of its own beyond FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class FscCreditDeductAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8009489477057894251L;
}
