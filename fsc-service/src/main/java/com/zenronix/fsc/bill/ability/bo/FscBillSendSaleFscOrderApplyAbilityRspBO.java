/*
 * A response that returns pushOrderIds and a list of audit notice entries beside the FscRspBaseBO
 * fields. Either list stays null when it is not set.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillSendSaleFscOrderApplyAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> pushOrderIds;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
}
