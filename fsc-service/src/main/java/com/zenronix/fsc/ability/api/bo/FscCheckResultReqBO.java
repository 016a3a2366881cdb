/*
 * Asks about one order through a boxed fscOrderId, null until set, plus the inherited request
 * fields.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCheckResultReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;
}
