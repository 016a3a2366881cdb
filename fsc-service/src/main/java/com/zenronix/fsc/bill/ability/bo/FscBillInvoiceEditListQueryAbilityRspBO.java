/*
 * Page response of InvoiceBO entries that also returns a total amount and a list of guid strings.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.InvoiceBO;
import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceEditListQueryAbilityRspBO extends FscRspPageBaseBO<InvoiceBO> {

    private static final long serialVersionUID = 1L;

    /**
     * BigDecimal total, null when never set rather than zero.
     */
    private BigDecimal totalAmt;

    private List<String> guids;
}
