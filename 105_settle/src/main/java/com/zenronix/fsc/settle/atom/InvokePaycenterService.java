package com.zenronix.fsc.settle.atom;

/**
 * Service contract, as its callers use it.
 */
public interface InvokePaycenterService {

    void obtainWarrantyAmt4PurchaseInspection(Long inspectionId);
}
