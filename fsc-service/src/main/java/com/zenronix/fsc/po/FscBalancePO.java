/*
 * Carries one balance record as a plain Lombok bean: a payer organization's frozen, usable, used
 * and refunded amounts with their timestamps, plus list and range fields beside the single-value
 * ones. Nothing here computes or checks the amounts, so callers must keep any relation among them.
 */
package com.zenronix.fsc.po;

import cn.hutool.core.util.ObjectUtil;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBalancePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long balanceId;

    private Long bankCheckId;

    private String orgCode;

    private Long payerOrgId;

    private String payerOrgCode;

    private String payerSubAccountNo;

    private Date createTime;

    private Date frozenEndTime;

    private BigDecimal frozenAmount;

    private Date thawOperTime;

    private BigDecimal usableAmount;

    private BigDecimal usedAmount;

    private Long sysTenantId;

    private BigDecimal refundAmt;

    private String payerOrgName;

    private Long orgId;

    private String orgName;

    private String subAccountNo;

    /**
     * A list next to the single bankCheckId; the class does not keep the two consistent.
     */
    private List<Long> bankCheckIds;

    private Long operId;

    private String operName;

    private Date withdrawalTime;

    private Long sourceSysTenantId;

    private BigDecimal payAmount;

    private String sysTenantName;

    private Date withdrawalTimeStar;

    private Date withdrawalTimeEnd;
}
