/*
 * Serializable request with the agreement id, an adjustment amount and reason, attachments, an
 * Integer orderFlow, and the acting user's and org's identifiers.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.DycAdjustmentAttchBO;
import java.util.List;
import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscLaunchAdjustmentBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long preDepositAgreementId;

    /**
     * BigDecimal equals is scale-sensitive, so under Lombok equality an amount of 1.0 and one of
     * 1.00 make two requests unequal.
     */
    private BigDecimal adjustmentAmount;

    private String adjustmentReason;

    private Long userId;

    private String userName;

    private List<DycAdjustmentAttchBO> attachFile;

    private Integer orderFlow;

    private String name;

    private String orgName;

    private Long orgId;
}
