/*
 * Serializable holder of four address, account, bank and tax strings; @Data generates accessors,
 * equality and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscContractBankBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bAdress;

    private String bBunkAccount;

    private String bOpenBank;

    private String bTaxNo;
}
