/*
 * Response that adds a list of Long ids to the inherited response fields. callSuper = true makes
 * equals and hashCode include the FscRspBaseBO fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderCreateAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5683647385947970902L;
    private List<Long> fscOrderIds;
}
