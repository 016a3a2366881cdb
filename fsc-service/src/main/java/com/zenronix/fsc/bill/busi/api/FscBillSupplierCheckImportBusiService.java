/*
 * Declares one contract, dealSupplierCheckImport, which takes an
 * FscBillSupplierCheckImportBusiReqBO and returns an FscBillSupplierCheckImportBusiRspBO to its
 * caller.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckImportBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckImportBusiRspBO;

public interface FscBillSupplierCheckImportBusiService {

    FscBillSupplierCheckImportBusiRspBO dealSupplierCheckImport(FscBillSupplierCheckImportBusiReqBO reqBO);
}
