/*
 * Serializable holder for bill and account details, with dates kept as Strings and amounts as
 * BigDecimal; it has no base class, so Lombok equality covers only these fields.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscRefundChargeConfirmReqDraftInfoAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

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
     * Lombok keeps the underscore, so this property's accessors are getPayee_name and
     * setPayee_name, unlike the camel-case names of its neighbours.
     */
    private String payee_name;

    private String payeeAccountNo;

    private String payeeAccountOpebnkNo;

    private String payeeAccountOpebnkName;

    private BigDecimal occAmt;

    private BigDecimal occAmtLocal;
}
