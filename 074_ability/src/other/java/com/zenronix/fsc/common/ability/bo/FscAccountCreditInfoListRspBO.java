/*
 * Holds one row of account credit data as a plain serializable value, with no logic of its own;
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString from the fields.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscAccountCreditInfoListRspBO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable after edits, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = -628816666668363904L;

	private String orgName;
	private Long orgId;
	private Integer payRule;
	private String payRuleStr;
	private Integer payAccountDay;
	private Integer payNodeRule;
	private String payNodeRuleStr;
	private Integer payNodeAccountDays;
	private String calculationFormula;
	private Date creditDate;
	private Date createTime;
	/**
	 * Amounts are BigDecimal, so the generated equals also compares scale: 1.0 and 1.00 are not
	 * equal.
	 */
	private BigDecimal payCreditAmount;
	private BigDecimal usedAmount;
	private BigDecimal availableAmount;
	private BigDecimal totalCostAmout;
	private BigDecimal returnedAmout;
	private BigDecimal payBreakScale;
	private String payBusiSceneRange;
	private String payBusiSceneRangeStr;
	private Integer exceptionFlag;
	private String payBusiness;
	private Integer payType;
	private BigDecimal overdraft;

	private BigDecimal companyCreditAmount;
	private BigDecimal companyCreditUseAmount;
	private BigDecimal companyCreditAvailableAmount;

	private BigDecimal unionCreditAmount;
	private BigDecimal unionCreditUseAmount;
	private BigDecimal unionCreditAvailableAmount;

	/**
	 * Lombok builds the accessor names from this field name as it stands, giving
	 * getCreditReturnAmount and setCreditReturnAmount.
	 */
	private BigDecimal CreditReturnAmount;
	private BigDecimal employeeReturnAmount;

	private BigDecimal companyTotalCostAmount;
	private BigDecimal unionTotalCostAmount;

	private BigDecimal companyOverdraft;
	private BigDecimal companyOverdraftAmount;
	private BigDecimal companyAvailableOverdraft;
	private BigDecimal unionAvailableOverdraft;
	private BigDecimal unionOverdraftAmount;
	private BigDecimal unionOverdraft;
	private BigDecimal unionTotalCostOverdraftAmount;

	private BigDecimal companyTotalCostOverdraftAmount;

	private Date updateTime;
	
}
