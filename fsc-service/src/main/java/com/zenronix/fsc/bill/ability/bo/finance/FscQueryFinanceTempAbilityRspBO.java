/*
 * Paged response of settlement-and-order-item rows, plus one remark, approval state, meeting date
 * and attachment list that cover the whole page.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSettlAndOrderItemListBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscQueryFinanceTempAbilityRspBO extends FscRspPageBaseBO<FscBillSettlAndOrderItemListBO> {
    private static final long serialVersionUID = -6887024704925912221L;
    /**
     * 单据备注
     */
    private String contractRemark;
    /**
     * 审批状态 0待发起审批（草稿），1审核中，2审批通过，3审批拒绝(驳回)，4审批撤回，5审批取消
     */
    private Integer settleState;
    /**
     * Text form of settleState; Lombok keeps no link between the two, so whoever sets one must set
     * the other.
     */
    private String settleStateStr;
    /**
     * 上会日期
     */
    private Date panDueDate;
    /**
     * 附件
     */
    private List<AttachmentBO> attachmentList;
}
