/*
 * Page of FscClaimDetailChangeBO rows typed through FscRspPageBaseBO. It adds no fields and
 * excludes the superclass, so any two instances compare equal.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailChangeBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class FscClaimChangeConfirmPageListAbilityRspBO extends FscRspPageBaseBO<FscClaimDetailChangeBO> {

    private static final long serialVersionUID = -3315105833155728295L;

}
