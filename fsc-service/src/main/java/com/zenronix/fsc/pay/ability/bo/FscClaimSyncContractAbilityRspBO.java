/*
 * Response with no fields of its own, so the sync status comes from FscRspBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscClaimSyncContractAbilityRspBO extends FscRspBaseBO {
}
