/*
 * Request to complete a task; it adds the previous data code and an order id to the base request,
 * and its equals and hashCode also compare the inherited fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscExtUtdTaskCompleteAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 199421588100947547L;
    /**
     * 旧的
     */
    private String dataCodeOld;

    private Long fscOrderId;
}
