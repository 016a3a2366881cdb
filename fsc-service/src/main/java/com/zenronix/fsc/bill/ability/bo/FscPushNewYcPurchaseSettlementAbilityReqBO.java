/*
 * Request body carrying the IDs of the settlement orders to push, plus the inherited base request
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPushNewYcPurchaseSettlementAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -653138416774396L;

    private List<Long> fscOrderIds;

}
