/*
 * Stand-in for ContractInfoExtBO of the platform's contract service (not served by any registry):
 * the extended contract data, with the members this program uses.
 */
package com.zenronix.contract.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractInfoExtBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String funcAccountId;

    private String funcAccountName;
}
