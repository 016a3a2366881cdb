/*
 * Request that carries invoice ids, as two lists or a single id, plus an order id.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Without callSuper, the generated equals and hashCode ignore inherited base fields.
 */
@Data
public class FscBillInvoiceDeleteAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1535553562648855357L;
    //发票ID集合
    private List<Long> invoiceIdList;
    private Long fscOrderId;

    private Long invoiceId;

    private List<Long> invoiceIds;
}
