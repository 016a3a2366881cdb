/*
 * Holds one bank statement row together with the amount it occupies against a contract, payment
 * order and payment plan item, as a serializable data carrier with no logic of its own. Occupied
 * and unclaimed amounts each appear in original and local currency side by side. The statement
 * temp id, statement id and temp id tie the row to its temporary and recorded entries.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so any added
 * field also joins equality and string output; BigDecimal fields compare with equals, so 1.0 and
 * 1.00 count as different values.
 */
@Data
public class FscFinancePayItemTempAllQryRspBOFinanceBankStatementList implements Serializable {

    /**
     * Kept fixed so serialized objects stay readable across compatible field changes; Date,
     * BigDecimal, Long and String are all Serializable, so no custom serialization code is needed.
     */
    private static final long serialVersionUID = 100000000217500039L;
    /**
     * 对账流水临时表流水号
     */
    private Long statementTempId;

    /**
     * 对账流水表流水号
     */
    private Long statementId;

    /**
     * 临时数据id
     */
    private Long tempId;

    /**
     * 合同单id
     */
    private Long contractId;
    /**
     * 付款单id
     */
    private Long fscOrderId;
    /**
     * 本次计划id（付款单明细id）
     */
    private Long orderPayItemId;
    /**
     * 占用金额
     */
    private BigDecimal occAmt;
    /**
     * 占用本位币金额
     */
    private BigDecimal occAmtLocal;

    /**
     * 银行流水记录id
     */
    private String guid;
    /**
     * 银行流水表头id
     */
    private String headGuid;
    /**
     * 银行流水号
     */
    private String bankFlowNum;
    /**
     * 流水日期
     */
    private Date bankFlowDate;
    /**
     * 币种码
     */
    private String currencyCode;
    /**
     * 币种名称
     */
    private String currencyName;
    /**
     * 我方账户名称
     */
    private String oursidAccName;
    /**
     * 我方银行账号
     */
    private String oursidBankAcc;
    /**
     * 我方开户行名称
     */
    private String oursidAccOpebnkName;
    /**
     * 我方开户行行号
     */
    private String oursidAccOpebnk;
    /**
     * 对方账户名称
     */
    private String oppsidAccName;
    /**
     * 对方银行账号
     */
    private String oppsidBankAcc;
    /**
     * 对方开户行名称
     */
    private String oppsidAccOpebnkName;
    /**
     * 对方开户行行号
     */
    private String oppsidAccOpebnk;
    /**
     * 借贷方向名称（收入、支出..）
     */
    private String flowDirFlagName;
    /**
     * 借贷方向码
     */
    private String flowDirFlag;
    /**
     * 发生额
     */
    private BigDecimal amount;
    /**
     * 未认领金额
     */
    private BigDecimal amountUnclaimed;
    /**
     * 未认领金额（本位币）
     */
    private BigDecimal amountUnclaimedLocal;

    /**
     * 是否代付
     */
    private Long isAgent;

    /**
     * 是否代付（文字）
     */
    private String isAgentStr;

    /**
     * 外部id
     */
    private String extId;
    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 扩展字段一
     */
    private String ext1;

    /**
     * 扩展字段二
     */
    private String ext2;

    /**
     * 扩展字段三
     */
    private String ext3;

    /**
     * 付款计划明细申请单号
     */
    private String itemNo;
    /**
     * 付款计划明细付款编号
     */
    private String payItemNo;

}
