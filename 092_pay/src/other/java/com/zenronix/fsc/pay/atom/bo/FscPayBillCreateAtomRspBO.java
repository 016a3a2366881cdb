/*
 * Holds the result of creating a payment bill: the order, its payer and payee, a data push flag
 * and the audit step entries.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPayBillCreateAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -4662261951197581774L;
    /**
     * A single order id, while the creation request takes a list of order ids.
     */
    private Long fscOrderId;
    /**
     * 收款人
     */
    private Long payeeId;
    /**
     * 付款人
     */
    private Long payerId;

    /**
     * 数据推送标记
     */
    private Boolean pushFlag = false;
    /**
     * 审批环节信息
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

}
