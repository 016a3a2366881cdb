/*
 * Request naming the settlement order id to sign automatically; Lombok @Data supplies its
 * accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

@Data
public class FscBillAutoSignAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6717281184670717798L;

    @DocField("结算单Id")
    private Long fscOrderId;
}
