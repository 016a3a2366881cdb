/*
 * Response returning FscBudgetOperationAddAtomBO entries, the element type
 * FscBudgetOperationAddAtomReqBO also holds, so this list can be set straight into that request.
 */
package com.zenronix.fsc.budget.atom.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscObtainBudgetOperationParamsAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscBudgetOperationAddAtomBO> fscBudgetOperationAddAtomBOS;
}
