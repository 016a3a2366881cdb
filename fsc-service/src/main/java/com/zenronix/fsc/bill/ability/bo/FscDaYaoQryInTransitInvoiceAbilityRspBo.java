/*
 * Response answering the in-transit invoice query with a single boolean.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

@Data
public class FscDaYaoQryInTransitInvoiceAbilityRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = -1449741612980655834L;

    /**
     * Primitive, so it reads false when never set; Lombok names its getter isInTransitInvoice().
     */
    @DocField("是否有在途发票 true是 flase 否")
    private boolean isInTransitInvoice;
}
