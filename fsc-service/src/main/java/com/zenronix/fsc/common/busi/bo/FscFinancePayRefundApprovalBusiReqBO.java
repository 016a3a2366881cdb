/*
 * Request for approving one payment refund. It carries the audit result and advice, the cash flow
 * item and detail codes and names, an agent flag with the agent's code and name, and a refund
 * flag. It also holds three nested lists of bank statements, draft information and plan items.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import lombok.Data;

import java.util.List;

/**
 * @功能说明：付款退款接口请求参数
 */
@Data
public class FscFinancePayRefundApprovalBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000451886641L;

    /**
     * 付款退款单ID
     */
    private Long refundId;

    /**
     * 审核结果
     */
    private Integer auditResult;

    /**
     * 审核意见
     */
    private String auditAdvice;

    /**
     * 现金流量项 科目编码
     */
    private String cashItemCode;

    /**
     * 现金流量项 科目名称
     */
    private String cashItemName;

    /**
     * 现金流量项 明细编码
     */
    private String cashDetailCode;

    /**
     * 现金流量项 明细名称
     */
    private String cashDetailName;

    /**
     * 有无代理商
     */
    private Integer isAgent;

    /**
     * 代理商编码
     */
    private String agentCompanyCode;

    /**
     * 代理商名称
     */
    private String agentCompanyName;

    /**
     * 退款标识
     */
    private Integer refundFlag;

    /**
     * 银行流水
     */
    private List<FscFinancePayRefundApprovalReqBankStatementBusiBO> bankStatementList;

    /**
     * 票据信息
     */
    private List<FscFinancePayRefundApprovalReqDraftInfoBusiBO> draftInfoList;

    /**
     * 明细
     */
    private List<FscFinancePlanItemBO> planList;
}
