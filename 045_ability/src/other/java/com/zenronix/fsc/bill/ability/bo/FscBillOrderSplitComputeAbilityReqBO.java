/*
 * Request holding the inputs for a split computation: a rule type code, a cap on the order count,
 * a cap on the charge, a supplier id and the related orders. Inherited fields count in equals and
 * hashCode.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderSplitComputeAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -6350154450335804858L;

	private Integer ruleType;

	private Integer maxOrderCount;

	/**
	 * BigDecimal keeps the charge cap as an exact decimal, so comparisons against sums are not
	 * affected by floating-point rounding.
	 */
	private BigDecimal maxCharge;

	private Long supplierId;

	private List<RelOrderBO> relOrderList;
	
}
