/*
 * Paged response whose rows are FscOrderWriteRelationBO items; it adds no fields beyond the
 * generic page base.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscOrderWriteRelationBO;
import lombok.Data;

@Data
public class FscOrderWriteRelationListAbilityRspBO extends FscRspPageBaseBO<FscOrderWriteRelationBO> {

    private static final long serialVersionUID = -1311163342094722126L;
}
