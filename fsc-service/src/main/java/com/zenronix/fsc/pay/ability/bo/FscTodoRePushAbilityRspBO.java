/*
 * Response to the to-do re-push request; it adds no fields to FscRspBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscTodoRePushAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8658862272983589722L;
}
