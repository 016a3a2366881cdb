/*
 * Request body that holds a list of Long IDs; Lombok generates accessors, and equals/hashCode also
 * compare the fields inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Inteface FscShouldPayTerminationAbilityReqBO
 * @Description 终止应付单信息
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscShouldPayTerminationAbilityReqBO extends FscReqBaseBO {

    /**
     * A fixed version ID lets Java serialization read instances written with the same value.
     */
    private static final long serialVersionUID = -1535787786184672979L;
    /**
     * 应付单ID列表
     */
    private List<Long> shouldPayIds;
}
