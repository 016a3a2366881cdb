/*
 * Request carrying a source document's type, number, claim number and current status for a payment
 * reversal, plus tenant fields; Lombok generates its accessors and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * callSuper false below makes equals and hashCode compare only the fields declared here, ignoring
 * those inherited from FscReqBaseBO.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper =  false)
public class FscPayReverseAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4400135720869107491L;

    /**
     * 结算单来源类型
     */
    private String sourceType;

    /**
     * 结算单来源单号
     */
    private String sourceNo;

    /**
     * 请款单编号
     */
    private String claimNo;

    /**
     * 来源单据当前状态
     */
    private String sourceStatus;

    /**
     * 付款申请单的请款单编号
     */
    private String payRequestClaimNo;


    private Long sysTenantId;

    private String sysTenantName;
}
