/*
 * Carries the filters for a refund payment approval list query (tab, refund ids or number, audit
 * and finance-push status, previous handler, arrival-time range as strings, order flow), plus
 * fields inherited from FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper = true, the generated equals and hashCode also compare the inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceRefundPayApprovalListQryReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 100000000336700175L;

    /**
     * TAB页
     */
    private Integer tabId;

    /**
     * 退款id
     */
    private List<Long> refundIds;

    /**
     * 退款编号
     */
    private String refundNo;

    /**
     * 审批状态
     */
    private Integer financeAuditStatus;

    /**
     * 推送财务状态
     */
    private Long pushFinanceStatus;

    /**
     * 上一级操作人
     */
    private String previousHandler;

    /**
     * 到账时间 开始
     */
    private String arrivalTimeStart;

    /**
     * 到账时间 结束
     */
    private String arrivalTimeEnd;

    /**
     * 订单环节
     */
    private Integer orderFlow;
}
