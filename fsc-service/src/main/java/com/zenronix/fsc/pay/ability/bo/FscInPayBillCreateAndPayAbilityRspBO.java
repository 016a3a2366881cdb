/*
 * Response holding one fsc order id and a list of ids. Lombok's equals and hashCode compare both
 * fields, the list in order, plus the base response fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscInPayBillCreateAndPayAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private List<Long> fscInvoiceOrerIds;
}
