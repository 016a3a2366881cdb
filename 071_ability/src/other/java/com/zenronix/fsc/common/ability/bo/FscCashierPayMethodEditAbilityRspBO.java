/*
 * Response to a cashier pay-method edit, returning the relation ID along with the fields inherited
 * from the base response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also compares the inherited base response fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscCashierPayMethodEditAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6032195931807343344L;

    @DocField("关联ID")
    private String relId;
}
