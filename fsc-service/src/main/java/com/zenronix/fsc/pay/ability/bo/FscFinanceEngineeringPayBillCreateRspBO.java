/*
 * Result of creating an engineering payment bill: the new settlement order ID, its payee and payer
 * IDs, the approval to-do notices and the settlement orders to be notified.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString; no final fields means only a
 * no-argument constructor.
 */
@Data
public class FscFinanceEngineeringPayBillCreateRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -7003393215523286421L;

    // 结算单id
    private Long fscOrderId;

    // 收款人id
    private Long payeeId;

    // 汇款人id
    private Long payerId;

    /**
     * 审批待办通知列表
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    /**
     * 需通知的结算单id
     */
    private List<Long> noticeOrderIds;
}
