/*
 * Stand-in for ContractDetailQueryAbilityRspBO of the platform's contract service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.contract.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractDetailQueryAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String contractName;

    private String contractCode;

    private ContractInfoExtBO contractInfoExtBO;

    private BigDecimal contractAmount;
}
