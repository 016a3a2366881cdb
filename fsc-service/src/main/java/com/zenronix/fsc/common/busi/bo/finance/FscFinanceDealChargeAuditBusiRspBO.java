/*
 * Response from submitting generated charges for approval: whether the flow finished (FALSE unless
 * set), the approval center's notices, and document ids to notify.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;

import java.util.List;

/**
 * 费用生成审批中心rspBo
 */
@Data
public class FscFinanceDealChargeAuditBusiRspBO extends FscRspBaseBO{
    private static final long serialVersionUID = 35630778759546689L;
    /**
     * 是否结束
     */
    private Boolean finish = Boolean.FALSE;
    /**
     * 审批中心返回的审批通知信息
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    /**
     *  需要通知的单据id集合
     * */
    private List<Long> noticeOrderIds;

}
