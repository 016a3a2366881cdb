/*
 * Empty response for that update; equality skips the inherited base response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class FscUpdateNeedPayDateHistoryAbilityRspBo extends FscRspBaseBO {
}
