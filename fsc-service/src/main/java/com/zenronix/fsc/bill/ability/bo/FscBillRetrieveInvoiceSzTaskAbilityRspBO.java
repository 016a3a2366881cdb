/*
 * Response for the retrieveInvoiceSzTask call; it adds no fields beyond the base response.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscBillRetrieveInvoiceSzTaskAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 4404346105136747651L;
}
