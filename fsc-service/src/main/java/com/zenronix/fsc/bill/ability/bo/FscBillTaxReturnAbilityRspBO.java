/*
 * Response for a tax bill return, adding nothing to its base type.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillTaxReturnAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4296126154751705409L;
}
