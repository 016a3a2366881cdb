/*
 * Adds no fields to FscRspBaseBO; with callSuper=false, equals ignores inherited fields, so
 * instances compare equal.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class FscPaySyncContractAbilityRspBO extends FscRspBaseBO {
}
