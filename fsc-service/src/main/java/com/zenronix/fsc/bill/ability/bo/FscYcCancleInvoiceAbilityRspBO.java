/*
 * Response returning the fscOrderIds involved as a list that is null until set; Lombok equality
 * checks it after the superclass.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

import java.util.List;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscYcCancleInvoiceAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 作废发票涉及的结算单ID */
    private List<Long> fscOrderIds;
}
