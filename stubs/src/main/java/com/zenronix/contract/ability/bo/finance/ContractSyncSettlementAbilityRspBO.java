/*
 * Stand-in for ContractSyncSettlementAbilityRspBO of the platform's contract service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.contract.ability.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractSyncSettlementAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
