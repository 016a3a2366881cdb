/*
 * Adds no fields to FscRspBaseBO; callers read only the inherited response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscApplyCreateInvoiceOrderAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -4808866062669689910L;
}
