/*
 * Result of a batch budget-adjustment save, carrying an error message and tenant id and name, with
 * accessors generated by Lombok.
 */
package com.zenronix.fsc.budget.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality and hash code use only the fields declared here and ignore inherited response fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class FscBudgetAdjustBatchSaveBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 2468353358937831552L;
	
	private String errorMessage;
	
    private Long sysTenantId;

    private String sysTenantName;

}
