/*
 * Request grouping FscBudgetOperationAddAtomBO entries under one logType; entries carry no log
 * type of their own, so every entry in one call shares it.
 */
package com.zenronix.fsc.budget.atom.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBudgetOperationAddAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer logType;

    private List<FscBudgetOperationAddAtomBO> list;
}
