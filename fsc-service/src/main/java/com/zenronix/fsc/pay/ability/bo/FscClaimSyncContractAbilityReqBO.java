/*
 * Request naming the settlement orders to sync; it implements Serializable directly instead of
 * extending FscReqBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscClaimSyncContractAbilityReqBO implements Serializable {

    /**
     * 结算单ID
     */
    private List<Long> claimIds;
}
