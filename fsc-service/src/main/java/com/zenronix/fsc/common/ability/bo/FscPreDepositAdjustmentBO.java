/*
 * Holds one pre-deposit adjustment application as a serializable data object: the agreement and
 * purchasing organization it concerns, the adjustment amount, the approval state with its display
 * text, and who applied, approved or rejected it and when.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description: 预存款调整申请信息
 */
@Data
public class FscPreDepositAdjustmentBO implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible while the class changes; altering it
     * makes previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -6032773154222225825L;
    //调整申请ID
    private Long adjustmentApplyId;

    //调整申请编号
    private String adjustmentApplyNo;

    //预存款协议ID
    private Long preDepositAgreementId;

    //预存款协议编号
    private String preDepositAgreementCode;

    //预存款协议名称
    private String preDepositAgreementName;

    //采购组织ID
    private Long purchaseOrgId;

    //采购组织编码
    private String purchaseOrgCode;

    //采购组织名称
    private String purchaseOrgName;

    //调整金额
    private BigDecimal adjustmentAmount;

    //审批状态
    private Integer approvalState;

    //审批状态描述
    private String approvalStateStr;

    //审批人ID
    private Long approvalUserId;

    //审批人名称
    private String approvalUserName;

    //申请人ID
    private Long applyUserId;

    //申请人名称
    private String applyUserName;

    //申请时间
    private Date applyTime;

    //审批时间
    private Date applyPassedTime;

    //审批拒绝人ID
    private Long rejectUserId;

    //审批拒绝人名称
    private String rejectUserName;

    //审批拒绝时间
    private Date rejectTime;

    //款项管理单位名称
    private String preDepositManageUnitName;

    //款项管理单位编码
    private String preDepositManageUnitCode;
}
