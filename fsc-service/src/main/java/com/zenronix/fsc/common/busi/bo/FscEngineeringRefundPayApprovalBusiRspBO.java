/*
 * Response of the refund payment approval service, returning the handled refund ids and the audit
 * notices to send.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 退款单付款审批列表页提交未转办业务服务响应bo
 退款单id列表
 审核通知信息列表
 任务是否已完成
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class FscEngineeringRefundPayApprovalBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 100000000048794122L;

    private List<Long> refundIds;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    /**
     * As a primitive set to false, the finish flag reads false unless the service sets it, and it
     * can never be null.
     */
    private boolean finish = false ;

}
