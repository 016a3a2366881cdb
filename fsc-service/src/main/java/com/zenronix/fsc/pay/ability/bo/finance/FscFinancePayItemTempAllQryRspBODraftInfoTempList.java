/*
 * Holds one temporary draft-bill row returned in a finance pay-item temp query. It links a draft,
 * a temp record, a pay item, an order and a contract, and carries the occupied amount in
 * transaction and local currency, the bill's amount, balance, parties and drawer bank details, and
 * its dates as strings. It also carries a creation-time range, a sort field and a delete flag. It
 * has no logic of its own; Lombok generates every accessor.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, and equals/hashCode over all non-static fields.
 * Since no field is final, it also gives a no-argument constructor. BigDecimal fields compare with
 * equals, so scale matters: an occAmt of 1.0 and one of 1.00 make two otherwise equal objects
 * unequal.
 */
@Data
public class FscFinancePayItemTempAllQryRspBODraftInfoTempList implements Serializable {

    /**
     * A fixed UID keeps serialized instances readable after compatible field changes. Changing it
     * makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 100000000978267340L;
    /**
     * 汇票临时主键
     */
    private Long financeDraftTempId;
    /**
     * 关联汇票ID
     */
    private Long draftId;
    /**
     * 关联临时表ID
     */
    private Long tempId;
    /**
     * 付款项明细编码
     */
    private String payItemNo;
    /**
     * 订单ID
     */
    private Long fscOrderId;
    /**
     * 对账付款项主键Id
     */
    private Long financePayItemId;
    /**
     * 占用金额
     */
    private BigDecimal occAmt;
    /**
     * 票据id
     */
    private String guid;
    /**
     * 票据开票日期
     */
    private String billDate;
    /**
     * 票据号码
     */
    private String billNo;
    /**
     * 票据金额
     */
    private BigDecimal billAmount;
    /**
     * 票据余额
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
     * 付款人名称
     */
    private String payName;
    /**
     * 收款人（到款方）名称
     */
    private String acceptName;
    /**
     * 票据开票类型
     */
    private String draftOpenTypeCode;
    /**
     * 票据开票类型名称
     */
    private String draftOpenTypeName;
    /**
     * 协议编号
     */
    private String pledgeNo;
    /**
     * 出票人名称
     */
    private String holderName;
    /**
     * 出票人代码
     */
    private String holderNameCode;
    /**
     * 出票人开户行名称
     */
    private String holderBranchBankName;
    /**
     * 出票人开户账号
     */
    private String holderAccountNo;
    /**
     * 出票人开户行号
     */
    private String holderCnapsNo;
    /**
     * 票据出票日期
     */
    private String issueDate;
    /**
     * 票据到期日期
     */
    private String dueDate;
    /**
     * 票据承兑日期
     */
    private String acceptDate;
    /**
     * 汇票类型
     */
    private Integer draftType;
    /**
     * 外部单据ID
     */
    private String extId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建时间开始
     */
    private Date createTimeStart;
    /**
     * 创建时间结束
     */
    private Date createTimeEnd;
    /**
     * 预留字段1
     */
    private String ext1;
    /**
     * 预留字段2
     */
    private String ext2;
    /**
     * 预留字段3
     */
    private String ext3;
    /**
     * 占用金额-本位币
     */
    private BigDecimal occAmtLocal;
    /**
     * 排序
     */
    private String orderBy;
    /**
     * 删除标记
     */
    private Integer delFlag;
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 平台编码
     */
    private String platformCode;
    /**
     * 平台名称
     */
    private String platformName;
}
