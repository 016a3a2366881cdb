/*
 * Serializable data holder for one bank-flow line of an external payment, with amounts in original
 * and local currency, both sides' account details, the flow direction and a nested list of payment
 * plans. Lombok generates the accessors, so the class holds no logic or validation and every field
 * may be null until a caller sets it.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Generated equals and hashCode cover every field, including planList, so two instances are equal
 * only when their nested plan lists are equal too.
 */
@Data
public class FscFinanceExternalPayBankBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while the field
     * set stays compatible.
     */
    private static final long serialVersionUID = 6443181039931256035L;
    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 未认领金额(原币)
     */
    private BigDecimal amountUnclaimed;
    /**
     * 未认领金额(本位币)
     */
    private BigDecimal amountUnclaimedLocal;
    /**
     * 银行流水日期
     */
    private Date bankFlowDate;
    /**
     * 银行流水号
     */
    private String bankFlowNum;
    /**
     * 币种编码
     */
    private String currencyCode;
    /**
     * 币种名称
     */
    private String currencyName;
    /**
     * 收支方向标识
     */
    private String flowDirFlag;
    /**
     * 收支方向名称
     */
    private String flowDirFlagName;
    private String guid;

    private String headGuid;
    /**
     * 代理模式
     */
    private Integer isAgent;
    /**
     * 行号
     */
    private String itemNo;
    /**
     * 已占用金额(原币)
     */
    private BigDecimal occAmt;
    /**
     * 已占用金额(本位币)
     */
    private BigDecimal occAmtLocal;
    /**
     * 对方账户名称
     */
    private String oppsidAccName;
    /**
     * 对方账户开户行号
     */
    private String oppsidAccOpebnk;
    /**
     * 对方账户开户行号名称
     */
    private String oppsidAccOpebnkName;
    /**
     * 对方银行账号
     */
    private String oppsidBankAcc;
    /**
     * 我方账户名称
     */
    private String oursidAccName;
    /**
     * 我方账户开户行号
     */
    private String oursidAccOpebnk;
    /**
     * 我方账户开户行号名称
     */
    private String oursidAccOpebnkName;
    /**
     * 我方银行账号
     */
    private String oursidBankAcc;
    /**
     * 付款计划
     */
    private List<FscFinanceExternalPayPlanBO> planList;
    /**
     * 账期ID
     */
    private String statementId;

}
