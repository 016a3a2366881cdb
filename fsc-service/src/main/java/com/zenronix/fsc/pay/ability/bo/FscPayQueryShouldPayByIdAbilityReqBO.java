/*
 * Request naming one should-pay record by its ID.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscPayQueryShouldPayByIdAbilityReqBO extends FscReqBaseBO {
    /**
     * Fixed version ID for Java serialization.
     */
    private static final long serialVersionUID = -5931822508603275882L;
    /**
     * 应付单ID
     */
    private Long shouldPayId;
}
