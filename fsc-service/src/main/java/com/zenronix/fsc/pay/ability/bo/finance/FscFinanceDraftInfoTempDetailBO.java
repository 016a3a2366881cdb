/*
 * Serializable data holder for one bill-occupation row: it links a finance draft record and its
 * temporary record to a payment item and order, and carries the occupied amounts, bill face data,
 * holder bank details and contract/platform codes. It has no logic of its own, and the dates are
 * plain Strings whose format is not checked here.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString from every field, so BigDecimal
 * amounts compare scale-sensitively: occAmt 2.0 and 2.00 make two instances unequal.
 */
@Data
public class FscFinanceDraftInfoTempDetailBO implements Serializable {

    /**
     * Keeping this constant fixed lets previously serialized instances deserialize; changing it
     * makes Java reject them with InvalidClassException.
     */
    private static final long serialVersionUID = 234334270119976417L;

    /**
     * 财务票据临时表主键
     */
    private Long financeDraftTempId;

    /**
     * 财务票据表主键
     */
    private Long draftId;

    /**
     * A separate field from financeDraftTempId; nothing in this class sets or relates the two.
     */
    private Long tempId;

    /**
     * 支付项编号
     */
    private String payItemNo;

    /**
     * FSC单据主键
     */
    private Long fscOrderId;

    /**
     * 付款单支付项ID
     */
    private Long financePayItemId;

    /**
     * 已占用金额
     */
    private BigDecimal occAmt;

    /**
     * 系统唯一编码
     */
    private String guid;

    /**
     * 出票日期
     */
    private String billDate;

    /**
     * 票据编号
     */
    private String billNo;

    /**
     * 票面金额
     */
    private BigDecimal billAmount;

    /**
     * 票面余额
     */
    private BigDecimal remainingAmount;

    /**
     * 票据类型
     */
    private String billType;

    /**
     * 票据类型名称
     */
    private String billTypeName;

    /**
     * 付款单位名称
     */
    private String payName;

    /**
     * 收款单位名称
     */
    private String acceptName;

    /**
     * 承付(保证)
     */
    private String draftOpenTypeCode;

    /**
     * 承付(保证)名称
     */
    private String draftOpenTypeName;

    /**
     * 出质登记编号
     */
    private String pledgeNo;

    /**
     * 收款人开户名称
     */
    private String holderName;

    /**
     * Plain String beside holderName with no format enforced here.
     */
    private String holderNameCode;

    /**
     * 开户行名称
     */
    private String holderBranchBankName;

    /**
     * 收款人开户账号
     */
    private String holderAccountNo;

    /**
     * 开户行联行号
     */
    private String holderCnapsNo;

    /**
     * 出票日
     */
    private String issueDate;

    /**
     * 到期日
     */
    private String dueDate;

    /**
     * 承兑日
     */
    private String acceptDate;

    /**
     * 票据是否电子，1:电子，0：纸质
     */
    private Integer draftType;

    /**
     * 扩展ID
     */
    private String extId;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 扩展字段1
     */
    private String ext1;

    /**
     * 扩展字段2
     */
    private String ext2;

    /**
     * 扩展字段3
     */
    private String ext3;

    /**
     * 占用金额（本币）
     */
    private BigDecimal occAmtLocal;

    /**
     * Free text that this class neither validates nor applies.
     */
    private String orderBy;

    /**
     * Boxed Integer, so an unset value stays null rather than defaulting to 0.
     */
    private Integer delFlag;

    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 电商平台编码
     */
    private String platformCode;

    /**
     * 电商平台名称
     */
    private String platformName;
}
