/*
 * Response for an engineering invoice audit step, reporting completion, audit outcome, trade mode,
 * a pay order id and notices.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscEngineeringInvoiceAuditBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2683592956539260183L;

    /**
     * Defaults to false, as does auditResult, so an unset response reads as unfinished and not
     * approved.
     */
    private Boolean finish = false;

    private Boolean auditResult = false;

    private String result;

    private Integer tradeMode;

    private Long fscPayOrderId;

    /**
     * 审批信息推送
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
}
