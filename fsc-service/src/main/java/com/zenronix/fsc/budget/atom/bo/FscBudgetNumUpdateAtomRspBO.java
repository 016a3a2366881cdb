/*
 * Response adding an error message text to the inherited base response fields.
 */
package com.zenronix.fsc.budget.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBudgetNumUpdateAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String errorMessage;
}
