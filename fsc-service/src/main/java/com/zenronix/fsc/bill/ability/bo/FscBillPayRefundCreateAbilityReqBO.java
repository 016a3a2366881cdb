/*
 * A request for creating a pay refund. It holds the refund total, number, date and reason type,
 * the finance and cw org ids, userType, and the agent user and department. It also holds lists of
 * finance items, should-pay entries, contract plan items and attachments, and a tempId and
 * operationType that may be null. Lombok equality includes the FscReqBaseBO fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import java.math.BigDecimal;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;
import com.zenronix.fsc.bo.FscPayRefundShouldBO;
import java.util.List;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillPayRefundCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long tempId;

    private Integer operationType;

    private List<FscFinanceRefundItemBO> financeItemList;

    private List<AttachmentBO> fileList;

    private List<FscPayRefundShouldBO> fscRefundShouldPayBOS;

    /**
     * Lombok equality calls BigDecimal.equals, which also compares scale, so a refundAmount of 100
     * and one of 100.00 make two otherwise identical requests unequal.
     */
    private BigDecimal refundAmount;

    private Long financeOrgId;

    private Long cwOrgId;

    private String refundNo;

    private Date refundDate;

    private String refundReasonType;

    private Integer userType;

    private Long agentUserId;

    private String agentUserName;

    private Long agentDeptId;

    private String agentDeptName;

    private List<FscContractPlanItemBO> planItemBOs;
}
