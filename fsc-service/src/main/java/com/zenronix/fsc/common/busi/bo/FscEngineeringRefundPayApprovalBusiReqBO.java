/*
 * Request for a refund payment approval, holding the refund id, the audit result and advice, the
 * chosen cash item and detail, agent company data, a refund flag, and lists of linked bank
 * statements, electronic drafts and finance plan items. Lombok @Data generates its accessors, so
 * the class only holds state.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import lombok.Data;

import java.util.List;

@Data
public class FscEngineeringRefundPayApprovalBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000451886641L;
    //退款单id
    private Long refundId;

    //审批结果
    private Integer auditResult;
    //审批意见
    private String auditAdvice;

    //选择收支项目编码    资金收支项目编码
    private String cashItemCode;
    //选择收支项目名称    资金收支项目名称
    private String cashItemName;
    //选择收支明细编码    资金收支明细编码
    private String cashDetailCode;
    //选择收支明细名称    资金收支明细名称
    private String cashDetailName;

    //是否代理    是否代理
    private Integer isAgent;
    //代理公司编码    代理公司编码
    private String agentCompanyCode;
    //代理公司名称    代理公司名称
    private String agentCompanyName;

    //退款标志    退款标志
    private Integer refundFlag;

    //对应银行流水信息
    private List<FscFinancePayRefundApprovalReqBankStatementBusiBO> bankStatementList;

    //对应电票信息
    private List<FscFinancePayRefundApprovalReqDraftInfoBusiBO> draftInfoList;

    /**
     * Finance plan items submitted with the approval, alongside the bank statement and draft
     * lists.
     */
    private List<FscFinancePlanItemBO> planList;

    private Integer businessType;

}
