package com.zenronix.fsc.settle.atom;

import java.math.BigDecimal;

/**
 * Service contract, as its callers use it.
 */
public interface InvokePaycenterService {

    BigDecimal obtainWarrantyAmt4PurchaseInspection(Long inspectionId);
}
