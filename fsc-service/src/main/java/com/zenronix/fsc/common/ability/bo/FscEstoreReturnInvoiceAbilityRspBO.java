/*
 * Response for estoreReturnInvoice; it adds no fields beyond those inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscEstoreReturnInvoiceAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1531530058423439680L;
}
