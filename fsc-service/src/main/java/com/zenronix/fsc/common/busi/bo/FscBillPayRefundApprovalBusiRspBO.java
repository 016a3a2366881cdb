/*
 * Result of approving a refund: the refund record, a flag for whether a push should follow, and
 * notices for approvals made without a task. Its equals and hashCode compare only these three
 * fields and ignore the inherited ones, since callSuper is false.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 *  付款单管理 审批服务 - Bo
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscBillPayRefundApprovalBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6321430778751545589L;

    /**
     * 退款单信息
     */
    private FscOrderRefundPO refundPO;

    /**
     * 是否走推送
     */
    private Boolean isPush;

    /**
     * 无任务审批通知信息
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
}
