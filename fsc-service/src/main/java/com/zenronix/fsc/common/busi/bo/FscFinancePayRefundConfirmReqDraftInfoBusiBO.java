/*
 * Carries one draft record as a plain serializable bean with no logic of its own. It holds bill
 * numbers, amounts and dates, along with holder, drawer, payee and acceptor account details, plus
 * ids that link the draft to an order, a pay item and refund records. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, and every field stays null until it is set.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscFinancePayRefundConfirmReqDraftInfoBusiBO implements Serializable {
    /**
     * Java serialization checks this value, so changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 100000000219117980L;

    private Long draftId;
    private Long fscOrderId;
    private Long financePayItemId;
    private BigDecimal occAmt;
    private String guid;
    /**
     * These dates are kept as strings without parsing or format checks, unlike createTime.
     */
    private String billDate;
    private String billNo;
    /**
     * The amounts are BigDecimal, so compare them with compareTo, because equals also compares
     * scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal billAmount;
    private BigDecimal remainingAmount;
    private String billType;
    private String billTypeName;
    private String payName;
    private String acceptName;
    private String draftOpenTypeCode;
    private String draftOpenTypeName;
    private String pledgeNo;
    private String holderName;
    private String holderNameCode;
    private String holderBranchBankName;
    private String holderAccountNo;
    private String holderCnapsNo;
    private String issueDate;
    private String dueDate;
    private String acceptDate;
    private Integer draftType;
    private String extId;
    private Date createTime;
    private String ext1;
    private String ext2;
    private String ext3;
    private BigDecimal occAmtLocal;

    private String payItemNo;

    // 退款主单Id
    private Long refundId;
    // 退款单明细id
    private Long refundDetailId;
    // 应付单id
    private Long refundShouldPayId;
    // 出票人账号
    private String drawerAccountNo;
    // 出票人开户行全称
    private String drawerOpebnkName;
    // 收款人名称
    private String recvName;
    // 出票人开户行行号
    private String drawerOpebnkNo;
    // 收款人账号
    private String payeeAccountNo;
    // 收款人账户开户行名称
    private String payeeAccountOpebnkName;
    // 收款人账户开户行号
    private String payeeAccountOpebnkNo;
    // 收款人全称
    private String payeeName;
    // 承兑人账号
    private String acceptorAccountNo;
    // 承兑人名称
    private String acceptorName;
    // 承兑人开户行全称
    private String acpterOpebnkName;
    // 承兑人开户行行号
    private String acceptCnapsNo;
    // 平台编码
    private String platformCode;
    // 平台名称
    private String platformName;
    // 票据介质
    private String billMedia;
    //单位编码
    private String unitCode;
    //单位名称
    private String unitName;
    //功能类型
    private String functionType;
    // 是否代理采购数据
    private Integer isAgent;
    // 应付单明细Id
    private Long financeRefundItemId;
    private Long tempId;
    // 承兑人行
    private String acceptorBank;
}
