/*
 * A request with no fields of its own; all its data comes from the inherited base request.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscPayQueryUniqueTempIdReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000822652085L;
}
