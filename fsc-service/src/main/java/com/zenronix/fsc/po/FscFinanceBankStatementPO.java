/*
 * Carries one bank statement record's data as a plain serializable bean; Lombok's @Data generates
 * every getter, setter, equals, hashCode and toString, so adding a field here changes equality and
 * the printed form with no other edit.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 银行流水查询
 */
@Data
public class FscFinanceBankStatementPO implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4130564614125109953L;
    private Long statementId;
    private Long fscOrderId;
    private Long orderPayItemId;
    private BigDecimal occAmt;
    private BigDecimal occAmtLocal;
    private String guid;
    private String headGuid;
    private String bankFlowNum;
    /**
     * Date is mutable and the generated getters and setters pass the same reference through, so
     * changing a returned Date changes this object.
     */
    private Date bankFlowDate;
    private Date bankFlowDateStart;
    private Date bankFlowDateEnd;
    private String currencyCode;
    private String currencyName;
    private String oursidAccName;
    private String oursidBankAcc;
    private String oursidAccOpebnkName;
    private String oursidAccOpebnk;
    private String oppsidAccName;
    private String oppsidBankAcc;
    private String oppsidAccOpebnkName;
    private String oppsidAccOpebnk;
    private String flowDirFlagName;
    private String flowDirFlag;
    /**
     * BigDecimal keeps amounts exact; compare with compareTo, since equals also compares scale, so
     * 1.0 and 1.00 differ.
     */
    private BigDecimal amount;
    private BigDecimal amountUnclaimed;
    private BigDecimal amountUnclaimedLocal;
    /**
     * Boxed Integer may be null; unboxing it directly throws NullPointerException.
     */
    private Integer isAgent;
    private Date createTime;
    private String extId;
    private String billtypeName;
    private String extBizBilltype;
    private String ext1;
    private String ext2;
    private String ext3;
    private String orderBy;
    /**
     * 付款单号
     */
    private String itemNo;
    /**
     * 付款任务流水号
     */
    private String payItemNo;
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 退票单主表ID
     */
    private Long refundId;
    /**
     * 退票单明细ID
     */
    private Long refundDetailId;
    /**
     * 退票单应付明细ID
     */
    private Long refundShouldPayId;
    /**
     * 应付单ID
     */
    private Long payOrderId;
    /**
     * 应付单No
     */
    private String payOrderNo;
    /**
     * 订单Code
     */
    private String orderCode;
    /**
     * 合同编号
     */
    private String contractNo;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 要退款的银行流水ID
     */
    private Long financeRefundItemId;


}
