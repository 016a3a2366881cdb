/*
 * Stand-in for UmcSupBankBO of the platform's cfc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcSupBankBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bankCardName;

    private String bankCardNum;

    private String bankName;
}
