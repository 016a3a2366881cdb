/*
 * Response of the invoice pool query, holding the returned invoice records as lists of item
 * objects alongside the base response fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillGetInvoicePoolExernalRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4388523906031815734L;
    private List<FscBillGetInvoicePoolExernalItemBO> InvoicePoolItems;

    private List<FscBillGetInvoicePoolExernalItemBO> invoicePoolItems;
}
