/*
 * Response holding lists of notice order ids, audit notices and refund ids, one UocApprovalLogPO,
 * two Integer codes and a finish flag.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceInvoiceRefundApprovalBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> noticeOrderIds;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    private List<Long> refundIds;

    private UocApprovalLogPO uocApprovalLogPO;

    private Integer orderFlow;

    private Integer settlePlatform;

    /**
     * Because finish is a primitive boolean, it defaults to false, and Lombok names its getter
     * isFinish rather than getFinish.
     */
    private boolean finish;
}
