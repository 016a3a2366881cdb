/*
 * Holds one bank statement line together with its claim and refund-claim links as a mutable,
 * serializable record; it has no logic of its own.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so renaming a
 * field renames its accessors and breaks callers.
 */
@Data
public class FscFinancePayRefundConfirmReqBankStatementBusiBO implements Serializable {
    /**
     * Fixed explicitly so the serialized form stays compatible; changing it makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 100000000696965526L;
    /**
     * 付款认领关系主键
     */
    private Long statementId;

    private Long fscOrderId;
    /**
     * 认领子流水主键
     */
    private Long orderPayItemId;

    /**
     * 认领金额
     */
    private BigDecimal occAmt;

    /**
     * 认领金额本位币
     */
    private BigDecimal occAmtLocal;


    private String guid;

    private String headGuid;

    private String bankFlowNum;

    private Date bankFlowDate;

    /**
     * Code and name are stored as separate fields, and nothing here keeps them consistent.
     */
    private String currencyCode;

    private String currencyName;

    private String oursidAccName;

    private String oursidBankAcc;

    private String oursidAccOpebnkName;

    private String oursidAccOpebnk;

    /**
     * These mirror the oursid fields above, one account per side.
     */
    private String oppsidAccName;

    private String oppsidBankAcc;

    private String oppsidAccOpebnkName;

    private String oppsidAccOpebnk;

    private String flowDirFlagName;

    private String flowDirFlag;

    /**
     * 认领总金额
     */
    private BigDecimal amount;

    /**
     * 未认领总金额
     */
    private BigDecimal amountUnclaimed;

    /**
     * 未认领总金额本位币
     */
    private BigDecimal amountUnclaimedLocal;

    /**
     * 代垫承运商
     */
    private Integer isAgent;

    private String extId;

    private Date createTime;

    /**
     * Generic extension slots whose meaning this class does not fix.
     */
    private String ext1;

    private String ext2;

    private String ext3;


    /**
     * 应收明细ID
     */
    private String itemNo;

    /**
     * 子流水编码（应付明细ID）
     */
    private String payItemNo;

    /**
     * 退款认领关系表id
     */
    private Long refundId;

    /**
     * 退款认领明细关系id
     */
    private Long refundDetailId;

    /**
     * 退款应付明细id（子流水id）
     */
    private Long refundShouldPayId;

    /**
     *财务退款单id
     */
    private Long financeRefundItemId;


    /**
     * 临时id
     */
    private Long tempId;

}
