/*
 * A response that adds one temp id to the inherited base response fields.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayQueryUniqueTempIdRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 100000000668270636L;
    private Long tempId;
}
