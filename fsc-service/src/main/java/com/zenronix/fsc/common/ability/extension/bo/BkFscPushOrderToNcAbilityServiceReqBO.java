/*
 * A request naming one fscOrderId on top of FscReqBaseBO; the field is a Long object, so it is
 * null until set.
 */
package com.zenronix.fsc.common.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscPushOrderToNcAbilityServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;
}
