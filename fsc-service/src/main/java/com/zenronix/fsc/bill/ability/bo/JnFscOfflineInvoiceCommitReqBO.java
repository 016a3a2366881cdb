/*
 * Request carrying a list of invoiceNos for one fscOrderId and supplierId, with invoiceType held
 * as a String.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class JnFscOfflineInvoiceCommitReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<String> invoiceNos;

    private Long fscOrderId;

    private Long supplierId;

    private String invoiceType;
}
