/*
 * Data holder for a resubmit request on a write-off approval: it names the approval and holds
 * bank-check ids as a list and as a single id, order ids, BigDecimal amounts, flags, an optional
 * nested pay-bill payload and tenant details. It holds no logic.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FscWriteOffBankFileApprovalResubmitAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2420156495821186503L;

    //核销审批id
    private Long writeOffApprovalId;
    //重新发起类别
    private Integer ResubmitType;
    //是否编辑
    private Integer isEdit;
    //流水ids
    private List<Long> bankCheckIds;
    //订单ids
    private List<Long> fscOrderIds;
    //付款链接
    private String payUrl;
    //核销类型
    private Integer writeOffType;
    //备注
    private String memo;
    //全额付款
    private Integer allToPay;
    //流水金额
    private BigDecimal bankAmount;
    //订单金额
    private BigDecimal payOrderAmount;
    //是否应收冲应付
    private Boolean isShoulPayWrite = false;
    //出账信息
    private FscPayBillCreateAbilityBO fscPayBillCreateBO;
    //流水
    private Long bankCheckId;
    //退还付款金额
    private BigDecimal refundAmt;
    //外系统交易号
    private String thirdSeqNo;
    //核销标识
    private Integer writeOffFlag;
    //补录id
    private Long balanceId;
    //补录状态
    private Integer balanceState;
    //出账人
    private String outAccountName;
    //企业ID
    private Long sysTenantId;
    //企业名称
    private String sysTenantName;
}
