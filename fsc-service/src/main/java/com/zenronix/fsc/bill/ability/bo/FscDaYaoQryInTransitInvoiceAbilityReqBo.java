/*
 * Request carrying one organisation id, used to ask whether that organisation has invoices in
 * transit.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

@Data
public class FscDaYaoQryInTransitInvoiceAbilityReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 6192813513278536321L;

    @DocField("机构id")
    private Long orgIdWeb;
}
