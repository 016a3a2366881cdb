/*
 * Response for a purchase invoice sign approval step, reporting completion, audit outcome, related
 * bill order ids, trade mode, the isPayPushNYC string, a pay order id and notices.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePurInvoiceSignApprovalBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4261191681909629437L;

    /**
     * Defaults to false, as does auditResult, so an unset response reads as unfinished and not
     * approved.
     */
    private Boolean finish = false;

    private Boolean auditResult = false;

    /**
     * 关联单id
     */
    private List<Long> billOrderIds;

    private String result;

    private Integer tradeMode;

    private String isPayPushNYC;

    private Long fscPayOrderId;

    /**
     * 审批信息推送
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    private List<Long> noticeOrderIds;

}
