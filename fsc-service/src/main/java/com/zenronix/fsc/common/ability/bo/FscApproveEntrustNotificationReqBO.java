/*
 * Carries a list of audit notice entries and one approval entrust type value for the whole
 * request, on top of the inherited base request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;

import java.util.List;

/**
 * 功能描述:
 * 〈财务代理业务审批通知单能力BO>
 */
@Data
public class FscApproveEntrustNotificationReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -2311553538416774396L;
    //通知单列表
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
    //财务审批委托单类型
    private Integer approveEntrustType;
}
