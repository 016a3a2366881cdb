/*
 * Serializable record of ids, organisation codes and names, sub-account numbers, BigDecimal
 * amounts and Date times. With no parent class, Lombok's equals compares only the fields declared
 * here.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscComBalanceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long balanceId;

    private Long bankCheckId;

    private Long payerOrgId;

    private String payerOrgCode;

    private String payerOrgName;

    private String payerSubAccountNo;

    private Long orgId;

    private String orgCode;

    private String orgName;

    private String subAccountNo;

    /**
     * The amounts are compared with BigDecimal.equals, which counts scale. So two records holding
     * 1.0 and 1.00 in frozenAmount are not equal, though compareTo would call the two values the
     * same.
     */
    private BigDecimal frozenAmount;

    private BigDecimal usableAmount;

    private BigDecimal usedAmount;

    private BigDecimal refundAmt;

    private BigDecimal payAmount;

    private Date frozenEndTime;

    private Date thawOperTime;

    private Date withdrawalTime;

    private Date createTime;
}
