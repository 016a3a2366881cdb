/*
 * Response BO of the TongYi pay-result sync; it declares no fields, so its content comes only from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBillSyncTongYiPayResultAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -7062099755771502897L;

}
