/*
 * Declares one operation, query, which takes a BusiQrySupplierElectronicInvoiceInfoReqBO and
 * returns a BusiQrySupplierElectronicInvoiceInfoRspBO; the implementing class supplies all the
 * behaviour.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQrySupplierElectronicInvoiceInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQrySupplierElectronicInvoiceInfoRspBO;

/**
 * Service contract of BusiQrySupplierElectronicInvoiceInfoServiceImpl.
 */
public interface BusiQrySupplierElectronicInvoiceInfoService {

    BusiQrySupplierElectronicInvoiceInfoRspBO query(BusiQrySupplierElectronicInvoiceInfoReqBO reqBO);
}
