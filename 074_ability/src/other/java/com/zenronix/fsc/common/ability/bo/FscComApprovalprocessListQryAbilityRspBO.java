/*
 * Paged response carrying approval-process list rows through the generic page base, plus two
 * separate id lists: delegating users and the users they delegated to.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import lombok.Data;

import java.util.List;

/**
 * 任务列表查询响应对象
 */
@Data
public class FscComApprovalprocessListQryAbilityRspBO extends FscRspPageBaseBO<FscApprovalprocessListBO> {
    private static final long serialVersionUID = 5655764805069211180L;

    /**
     * 委托人id
     */
    private List<Long> entrustUserIds;
    /**
     * 被委托人id
     */
    private List<Long> commissionedUserIds;
}
