/*
 * Stand-in for ContractHtGetTokenAbilityReqBO of the platform's contract centre (contract) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.contract.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractHtGetTokenAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
