/*
 * Stand-in for ContractSyncSettlementItemBO of the platform's contract service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.contract.ability.bo.finance;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractSyncSettlementItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long payDetailId;

    private BigDecimal amt;

    private Long contractId;
}
