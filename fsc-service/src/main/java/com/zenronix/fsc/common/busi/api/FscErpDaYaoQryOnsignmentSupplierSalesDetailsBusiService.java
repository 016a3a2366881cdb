/*
 * One-method query contract whose method, qrySalesAgencySuppliersItem, does not echo the interface
 * name; it maps the OnsignmentSupplierSalesDetails request type to its response type.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiRspBo;

/**
 * Service implemented by FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiServiceImpl.
 */
public interface FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiService {

    FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiRspBo qrySalesAgencySuppliersItem(FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiReqBo busiReqBo);
}
