/*
 * Result of agreeing to a refund negotiation: besides the base response fields, it lists the
 * orders that need a reminder notice and the IDs of orders already written to the message center.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;

import java.util.List;

@Data
public class FscComOrderRefundAgreeBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 52130778759546689L;
    /**
     * 需要触发催办的订单信息
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
    /**
     * 已插入消息中心的订单ID集合
     */
    private List<Long> noticeOrderIds;
}
