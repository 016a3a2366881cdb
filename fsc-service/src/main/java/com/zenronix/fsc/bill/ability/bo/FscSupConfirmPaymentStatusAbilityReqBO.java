/*
 * Request for a supplier confirming payment receipt; Lombok equality also compares the inherited
 * base request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 供应商确认收款入参
 **/

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSupConfirmPaymentStatusAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5768945058337740159L;
    /**
     * Ids of the finance orders whose payment is being confirmed.
     */
    private List<Long> fscOrderIds;
}
