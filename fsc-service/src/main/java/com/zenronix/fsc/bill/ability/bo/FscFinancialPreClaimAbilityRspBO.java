/*
 * Response returning claim details as a list of FscClaimDetailBO. The list has no initializer, so
 * it reads null until something sets it.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import com.zenronix.fsc.bo.FscClaimDetailBO;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancialPreClaimAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * 认领明细
     */
    private List<FscClaimDetailBO> list;
}
