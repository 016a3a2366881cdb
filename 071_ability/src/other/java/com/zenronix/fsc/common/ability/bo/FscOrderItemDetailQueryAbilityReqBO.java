/*
 * Request carrying one settlement order id and a list of ids; the Lombok equals and hashCode here
 * ignore inherited fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.List;

@Data
public class FscOrderItemDetailQueryAbilityReqBO extends FscReqBaseBO {

    @DocField(value = "结算单id")
    private Long fscOrderId;

    @DocField(value = "结算单id集合")
    private List<Long> fscOrderIdList;
}
