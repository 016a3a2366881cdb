/*
 * Request object for submitting a payment refund. It carries the refund id, the receiving bank
 * account and account-manager details, the refund date, and three lists of claim refunds, payable
 * refund details and plan items, on top of whatever FscReqBaseBO supplies. Lombok @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscPayClaimRefundBO;
import com.zenronix.fsc.bo.FscPayRefundDetailBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscBillPayRefundSubmitBusiReqBO extends FscReqBaseBO {
    /**
     * A fixed version id keeps serialized instances compatible as fields are added; change it only
     * for a deliberate break.
     */
    private static final long serialVersionUID = -6321513112416774396L;

    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 银行-开户行名称
     */
    private String accountBranch;

    /**
     * 银行-银行账号
     */
    private String bankAccount;

    /**
     * 银行-客户名称
     */
    private String customerName;

    /**
     * 银行-客户经理部门编码
     */
    private Long agentDeptId;

    /**
     * 银行-客户经理部门名称
     */
    private String agentDeptName;

    /**
     * 银行-客户经理ID
     */
    private Long agentUserId;

    /**
     * 银行-客户经理名称
     */
    private String agentUserName;

    /**
     * 扩展字段1
     */
    private String ext1;

    /**
     * 退款时间
     */
    private Date refundDate;

    /**
     * 支付申请单退款BO
     */
    private List<FscPayClaimRefundBO> fscPayClaimRefundBOS;

    /**
     * 无序应付单退款实体
     */
    private List<FscPayRefundDetailBO> fscRefundShouldPayBOS;

    /**
     * 建设计划明细
     */
    private List<FscContractPlanItemBO> planItemBOs;
}
