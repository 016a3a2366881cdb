/*
 * Declares dealSupplierCheck, which takes an FscBillSupplierCheckBusiReqBO plus a separate
 * instanceId string and returns an FscBillSupplierCheckBusiRspBO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiRspBO;

public interface FscBillSupplierCheckBusiService {

    FscBillSupplierCheckBusiRspBO dealSupplierCheck(FscBillSupplierCheckBusiReqBO reqBO, String instanceId);
}
