package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Response listing refund ids and audit notices, plus a primitive finish flag that stays false
 * until set.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePayRefundApprovalAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> refundIds;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    private boolean finish;
}
