/*
 * Request holding only a purchase order ID; equals and hashCode also cover the inherited
 * FscReqBaseBO fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscLianDongAddContractRePushAbilityReqBO extends FscReqBaseBO {

    /**
     * 采购订单ID
     */
    @DocField(" 采购订单ID")
    private Long purchaseOrderId;
}
