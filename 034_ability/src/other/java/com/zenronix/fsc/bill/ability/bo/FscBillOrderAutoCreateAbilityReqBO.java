/*
 * Request for automatically creating bill orders, pairing one account-invoice request with the
 * list of order info records it applies to.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderAutoCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6681846530188680600L;

    private FscAccountInvoiceReqBO accountInvoiceBO;
    private List<FscOrderInfoBO> fscOrderInfoBos;
}
