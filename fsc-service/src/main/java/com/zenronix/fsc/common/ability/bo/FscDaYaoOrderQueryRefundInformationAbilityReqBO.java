/*
 * Request naming the after-sale id, required per its DocField, whose refund information is
 * queried; @Data supplies the accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

@Data
public class FscDaYaoOrderQueryRefundInformationAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 8348863883297812891L;

    @DocField(value = "售后单id",required = true)
    private Long afterSaleId;
}
