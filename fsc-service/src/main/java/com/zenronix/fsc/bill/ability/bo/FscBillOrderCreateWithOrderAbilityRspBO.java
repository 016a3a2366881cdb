/*
 * Response returning a list of Long ids. Its fields and serialVersionUID are the same as those in
 * FscBillOrderCreateAbilityRspBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderCreateWithOrderAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5683647385947970902L;
    private List<Long> fscOrderIds;
}
