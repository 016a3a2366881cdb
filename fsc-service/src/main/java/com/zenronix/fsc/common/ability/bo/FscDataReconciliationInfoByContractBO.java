package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 数据核对信息
 */
@Data
public class FscDataReconciliationInfoByContractBO implements Serializable {

    private Long id;
    /**
     * 关联单据id 结算单、索赔单、付款单id
     */
    private Long objectId;
    /**
     * 单据编号 结算单、索赔单、付款单编号
     */
    private String objectNo;
    /**
     * 单据类型 结算单、索赔单、付款单
     */
    private Integer type;
    /**
     * 单据状态
     */
    private Integer orderState;
    /**
     * 单据状态文本
     */
    private String orderStateStr;
    /**
     * 索赔类型 索赔单特有属性
     */
    private Integer claimType;
    /**
     * 索赔类型文本 索赔单特有属性
     */
    private String claimTypeStr;
    /**
     * 过账状态
     */
    private Integer postingStatus;
    /**
     * 过账状态文本
     */
    private String postingStatusStr;
    /**
     * 推送状态
     */
    private Integer pushStatus;
    /**
     * 推送状态文本
     */
    private String pushStatusStr;
    /**
     * 单据核对状态
     */
    private Integer checkStatus;
    /**
     * 单据核对状态文本
     */
    private String checkStatusStr;
    /**
     * Erp核对状态
     */
    private Integer erpCheckStatus;
    /**
     * Erp核对状态文本
     */
    private String erpCheckStatusStr;
    /**
     * 业务细分
     */
    private Integer busiType;
    /**
     * 业务类型文本
     */
    private String busiTypeStr;
    /**
     * 单据创建时间
     */
    private Date objectCreateTime;
    /**
     * 合同编号
     */
    private String contactNo;
    /**
     * 合同名称
     */
    private String contactName;
    /**
     * 甲方编号
     */
    private String buynerNo;
    /**
     * 供应商名称
     */
    private String supName;
    /**
     * 过账日期
     */
    private Date postingDate;
    /**
     * 供应商账套
     */
    private String account;
    /**
     * 供应商部门
     */
    private String dept;
    /**
     * 供应商经办人
     */
    private String operator;
    /**
     * 业财账套
     */
    private String ycAccount;
    /**
     * 业务部门
     */
    private String ycDept;
    /**
     * 业财经办人
     */
    private String ycOperator;
    /**
     * 付款单单号
     */
    private String orderNo;
    /**
     * 合计应付金额
     */
    private String totalCharge;

    private BigDecimal totalChargeBigDecimal;
    /**
     * 合计已核销金额
     */
    private String writeOffAmount;

    /**
     * Numeric form of writeOffAmount. The class does not derive it from the string, so it may be
     * null even when the string is set.
     */
    private BigDecimal writeOffAmountBigDecimal;
    /**
     * 合计未核销金额
     */
    private String notWriteOffAmount;

    /**
     * Numeric form of notWriteOffAmount. The class enforces no relation with totalCharge or
     * writeOffAmount; any such check must be done by the caller.
     */
    private BigDecimal notWriteOffAmountBigDecimal;
    /**
     * 合计开票金额
     */
    private String invoiceAmt;

    private BigDecimal invoiceAmtBigDecimal;
    /**
     * 单据金额 业财单号
     */
    private String ycTotalCharge;

    /**
     * Numeric form of ycTotalCharge; it is set separately from the string.
     */
    private BigDecimal ycTotalChargeBigDecimal;
    /**
     * 跨域付款过账状态 业财单号
     */
    private String ycPostingStatus;
    /**
     * 跨域付款过账日期 业财单号
     */
    private String ycPostingDate;
    /**
     * 跨域付款-支付单交易日期 业财单号
     */
    private Date ycPayCreateTime;
    /**
     * 跨域付款-支付单账单号 业财单号
     */
    private String ycVoucher;
    /**
     * 跨域付款-跨域付款支付单已核销金额 业财单号
     */
    private String ycWriteOffAmount;

    private BigDecimal ycWriteOffAmountBigDecimal;
    /**
     * 跨域付款-跨域付款支付单未核销金额 业财单号
     */
    private String ycNotWriteOffAmount;

    private BigDecimal ycNotWriteOffAmountBigDecimal;
    /**
     * 跨域付款-跨域付款支付单付款行 业财单号
     */
    private String ycBank;
    /**
     * ERP金额 ERP凭证
     */
    private String erpTotalCharge;

    /**
     * Numeric form of erpTotalCharge, kept alongside the display string. Comparisons of ERP and
     * system amounts should use BigDecimal.compareTo, since equals also compares scale.
     */
    private BigDecimal erpTotalChargeBigDecimal;
    /**
     * ERP核销金额 ERP核销凭证
     */
    private String erpWriteOffAmount;

    /**
     * Numeric form of erpWriteOffAmount, with the same independence from its string field as the
     * other amount pairs.
     */
    private BigDecimal erpWriteOffAmountBigDecimal;
    /**
     * 付款行 付款单
     */
    private String bank;
    /**
     * 提单单据不匹配供应商提请 1
     */
    private Integer result1;
    /**
     * 提单单据不匹配供应商提请 额外文本输出 1
     */
    private String result1Str;
    /**
     * 多个付款单或跨域付款单关联提单 2
     */
    private Integer result2;
    /**
     * 多个付款单或跨域付款单关联提单 额外文本输出 2
     */
    private String result2Str;
    /**
     * 付款单已完成但未发起过账 资金付款单 ERP正向跨域付款单 业财付款单信息未生成 3
     */
    private Integer result3;
    /**
     * 付款单已完成但未发起过账 资金付款单 ERP正向跨域付款单 业财付款单信息未生成 额外文本输出 3
     */
    private String result3Str;
    /**
     * 正向出结算单中业财主动上传的预付款自动冲销中 业财单号 单据状态为不为已完成和核对完成状态 单据状态非审批完成 否则为重复索赔 4
     */
    private Integer result4;
    /**
     * 正向出结算单中业财主动上传的预付款自动冲销中 业财单号 单据状态为不为已完成和核对完成状态 单据状态非审批完成 否则为重复索赔 额外文本输出 4
     */
    private String result4Str;
    /**
     * 付款申请单 预付款非未支付 应付非未支付 押金退回非未支付 业财单号退款状态 其中一项不为未支付 5
     */
    private Integer result5;
    /**
     * 付款申请单 预付款非未支付 应付非未支付 押金退回非未支付 业财单号退款状态 其中一项不为未支付 额外文本输出 5
     */
    private String result5Str;
    /**
     * 核对完成但ERP仍未爬取 6
     */
    private Integer result6;
    /**
     * 核对完成但ERP仍未爬取 额外文本输出 6
     */
    private String result6Str;
    /**
     * ERP与系统的单据金额不一致 应付
     */
    private Integer result7;
    /**
     * ERP与系统的单据金额不一致 应付 额外文本输出 7
     */
    private String result7Str;
    /**
     * ERP与系统的核销金额不一致 应付 8
     */
    private Integer result8;
    /**
     * ERP与系统的核销金额不一致 应付 额外文本输出 8
     */
    private String result8Str;
    /**
     * 创建时间
     */
    private Date createTime;

}
