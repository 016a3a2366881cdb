/*
 * Serializable record of one pre-deposit freeze, holding bill id and number, business type with
 * display string, frozen amount, related bill number, launching user name, agreement and purchase
 * organisation identifiers, and freeze and creation times. It is the row type of the frozen record
 * list response.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscPreDepositFrozenRecordBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long frozenBillId;

    private String frozenBillNo;

    private String businessType;

    private String businessTypeStr;

    private BigDecimal frozenAmount;

    private String relationBillNo;

    private Date frozenTime;

    private String launchUserName;

    private Long preDepositAgreementId;

    private String preDepositAgreementCode;

    private String preDepositAgreementName;

    private String purchaseOrgName;

    private Date createTime;
}
