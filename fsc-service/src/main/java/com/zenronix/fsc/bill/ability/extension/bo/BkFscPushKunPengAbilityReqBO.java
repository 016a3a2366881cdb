/*
 * Request carrying a list of order ids on top of the FscReqBaseBO fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscPushKunPengAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 1L;
    private List<Long> fscOrderIds;

}
