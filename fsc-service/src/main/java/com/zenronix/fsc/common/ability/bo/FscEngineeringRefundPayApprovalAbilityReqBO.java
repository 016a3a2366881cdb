/*
 * Request body for approving engineering refund payments, where one audit result, advice,
 * cash-flow subject codes and group withholding settings apply to a whole batch of refund ids. It
 * also carries the counterparty bank statements, draft information, plan items and the users to
 * notify. Lombok @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import lombok.Data;

import java.util.List;

/**
 * 工程退款付款审批入参
 */
@Data
public class FscEngineeringRefundPayApprovalAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization id; changing it breaks deserializing instances written with the current
     * value.
     */
    private static final long serialVersionUID = 100000000451886641L;

    /**
     * 业务申请单id
     */
    private List<Long> refundIds;
    /**
     * 审批结果：0=同意，1=拒绝，3=转交
     */
    private Integer auditResult;
    /**
     * 审批意见
     */
    private String auditAdvice;

    /**
     * 现金流量科目编码
     */
    private String cashItemCode;
    /**
     * 现金流量科目名称
     */
    private String cashItemName;
    /**
     * 现金流量明细科目编码
     */
    private String cashDetailCode;
    /**
     * 现金流量明细科目名称
     */
    private String cashDetailName;

    /**
     * 是否为集团代扣代缴 1：是 ，0：否
     */
    private Integer isAgent;

    /**
     * 集团代扣代缴主体编码
     */
    private String agentCompanyCode;

    /**
     * 集团代扣代缴主体名称
     */
    private String agentCompanyName;

    /**
     * 退款标志 1 表示退款
     */
    private Integer refundFlag;

    /**
     * 对方银行信息流水
     */
    private List<FscFinancePayRefundApprovalReqBankStatementAbilityBO> bankStatementList;

    /**
     * Draft information entries for the refund, sent alongside the bank statement list above.
     */
    private List<FscFinancePayRefundApprovalReqDraftInfoAbilityBO> draftInfoList;

    /**
     * 计划明细
     */
    private List<FscFinancePlanItemBO> planList;
    /**
     * 通知人信息
     */
    private List<FscAddApproveNoticeLogBO> noticeUserInfo;
    /**
     * 标识
     */
    private String objCode;

    /**
     * Elements are typed only as Object, so readers must cast them to whatever type the caller put
     * in.
     */
    private List<Object> stationsList;
}
