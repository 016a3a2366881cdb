package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.dao.vo.InvoiceReturnVO;

/**
 * Service contract, as its callers use it.
 */
public interface InvoiceReturnAtomService {

    void updateStatus(InvoiceReturnVO invoiceReturnVO2);
}
