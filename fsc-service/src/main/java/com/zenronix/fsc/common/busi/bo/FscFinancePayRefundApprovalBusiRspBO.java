/*
 * Response with a list of refund ids, a list of audit notices and a finish flag.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePayRefundApprovalBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> refundIds;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    /**
     * Because finish is a primitive boolean, it starts false, and Lombok exposes it through
     * isFinish.
     */
    private boolean finish;
}
