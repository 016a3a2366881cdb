/*
 * Stand-in for ContractQueryPayNodeAbilityReqBO of the platform's contract centre (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.contract.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractQueryPayNodeAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long contractId;
}
