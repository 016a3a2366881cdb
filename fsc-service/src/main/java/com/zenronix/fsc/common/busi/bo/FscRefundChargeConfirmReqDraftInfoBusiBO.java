/*
 * One draft entry of the request: bill number and string dates, acceptor, drawer and payee bank
 * details, and BigDecimal bill, remaining and occupied amounts.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscRefundChargeConfirmReqDraftInfoBusiBO implements Serializable  {

    private static final long serialVersionUID = 100000000120618722L;

    private String billNo;
    private String issueDate;
    private String dueDate;
    private String acceptorName;

    private String acceptorAccountNo;
    private String acceptCnapsNo;
    private String acpterOpebnkName;

    private BigDecimal billAmount;
    private BigDecimal remainingAmount;

    private String payName;
    private String drawerAccountNo;
    private String drawerOpebnkNo;
    private String drawerOpebnkName;

    /**
     * Lombok derives getPayee_name and setPayee_name from this underscore name, unlike the
     * camel-case accessors of its neighbours.
     */
    private String payee_name;
    private String payeeAccountNo;
    private String payeeAccountOpebnkNo;
    private String payeeAccountOpebnkName;

    private BigDecimal occAmt;
    private BigDecimal occAmtLocal;
}
