/*
 * Stand-in for ContractSyncSettlementAbilityReqBO of the platform's contract service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.contract.ability.bo.finance;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractSyncSettlementAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long objectId;

    private Integer objectType;

    private Long userId;

    private List<ContractSyncSettlementItemBO> addList;

    private List<ContractSyncSettlementItemBO> deleteList;
}
