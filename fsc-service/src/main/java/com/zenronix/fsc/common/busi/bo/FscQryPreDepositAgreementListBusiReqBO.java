/*
 * Carries the filters for a paged query of pre-deposit agreements, adding them to the paging
 * fields of FscReqPageBaseBO. Lombok generates the accessors, and equals and hashCode also compare
 * the inherited fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositAgreementListBusiReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 8920164433743038962L;

    private String preDepositAgreementCode;
    private String preDepositAgreementName;
    private String purchaseOrgId;
    private String purchaseOrgCode;
    private String purchaseOrgName;
    /**
     * Each amount filter is a pair of lower and upper BigDecimal bounds; as objects, either bound
     * can be left null on its own.
     */
    private BigDecimal preDepositAmountMin;
    private BigDecimal preDepositAmountMax;
    private BigDecimal availableAmountMin;
    private BigDecimal availableAmountMax;
    private BigDecimal frozenAmountMin;
    private BigDecimal frozenAmountMax;
    private Integer state;
    /**
     * The two Date fields are likewise nullable and set separately.
     */
    private Date effectStartTime;
    private Date effectEndTime;
    private String cmOrderCodex;
    private String cmSerialNumber;
    private String cmOrderName;
    private Long contractCreateUserId;
    private String contractCreateUserNo;
    private String contractCreateUserName;

    private String isProfessionalOrgExt;
}
