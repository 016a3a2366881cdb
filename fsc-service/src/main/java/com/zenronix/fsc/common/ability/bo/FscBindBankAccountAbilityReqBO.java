/*
 * Request for binding a bank account that carries account and sub-account numbers, two line
 * numbers, the deposit bank and the account name. It also holds identity details for a legal org,
 * a transactor and a legal person. Lombok generates the accessors, and its equality also covers
 * the FscReqBaseBO fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBindBankAccountAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String subAccountNo;

    private String accountNo;

    private String superLineNumber;

    private String sizeLineNumber;

    private String phone;

    private String transactorPhone;

    private Long legalOrgId;

    private String legalOrgName;

    private String legalCertType;

    /**
     * Lombok's toString includes every field, so logging this request prints certificate numbers
     * and phone numbers in full.
     */
    private String legalCertNumber;

    private String accountName;

    private String depositBankName;

    /**
     * The is-prefixed indicators are held as strings rather than booleans, and isLegalPerson has a
     * separate isLegalPersonStr field beside it.
     */
    private String isPabc;

    private String isTransactor;

    private String transactorName;

    private String transactorCertType;

    private String transactorCertNo;

    private String isLegalPerson;

    private String isLegalPersonStr;

    private String legalPersonName;

    private String legalPersonCertType;

    private String legalPersonCertNo;
}
