/*
 * Declares no fields beyond FscRspBaseBO, and with callSuper = false the generated equals treats
 * any two instances as equal.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class DycFscBillnvoiceAddRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -6777423562516663701L;
}
