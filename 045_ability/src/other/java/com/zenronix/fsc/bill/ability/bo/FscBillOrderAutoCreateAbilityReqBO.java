/*
 * Request that pairs one account invoice object with a list of order info objects. Since @Data
 * defaults to callSuper false, equals and hashCode compare only these two fields and ignore
 * inherited ones.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillOrderAutoCreateAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -6681846530188680600L;
    private FscAccountInvoiceReqBO accountInvoiceBO;
    private List<FscOrderInfoBO> fscOrderInfoBos;
}
