/*
 * Serializable data holder with no logic: it carries identifiers, amounts, account details and
 * dates for one bank statement entry, and Lombok's @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscFinancePayItemTempContractBankStatementQryRspBOFinanceBankStatementList  implements Serializable {
    /**
     * Fixed ID keeps serialized instances readable after recompiling; changing it breaks
     * deserialization of earlier data.
     */
    private static final long serialVersionUID = 100000000566598245L;
    private Long statementTempId;
    private Long statementId;
    private Long tempId;
    private Long contractId;
    private Long fscOrderId;
    private Long orderPayItemId;
    /**
     * BigDecimal equals also compares scale, so 2.0 and 2.00 differ, and so does the generated
     * equals; use compareTo for amounts.
     */
    private BigDecimal occAmt;
    private BigDecimal occAmtLocal;
    private String guid;
    private String headGuid;
    private String bankFlowNum;
    private Date bankFlowDate;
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
    private BigDecimal amount;
    private BigDecimal amountUnclaimed;
    private BigDecimal amountUnclaimedLocal;
    private Long isAgent;
    private String extId;
    private Date createTime;
    private String ext1;
    private String ext2;
    private String ext3;
    private String itemNo;
    private String payItemNo;
}
