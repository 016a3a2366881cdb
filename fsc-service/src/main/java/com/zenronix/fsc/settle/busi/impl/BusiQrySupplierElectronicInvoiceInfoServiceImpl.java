/*
 * Spring service bean registered under the supplier electronic invoice query interface. It holds
 * only a class logger and that interface's single query method.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.busi.api.BusiQrySupplierElectronicInvoiceInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQrySupplierElectronicInvoiceInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQrySupplierElectronicInvoiceInfoRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 查询供应商电子发票信息
 */
@Service
public class BusiQrySupplierElectronicInvoiceInfoServiceImpl implements BusiQrySupplierElectronicInvoiceInfoService {
	
	private static final Logger logger = LoggerFactory.getLogger(BusiQrySupplierElectronicInvoiceInfoServiceImpl.class);
	
	@Override
	public BusiQrySupplierElectronicInvoiceInfoRspBO query(BusiQrySupplierElectronicInvoiceInfoReqBO reqBO) {
	    return null;
	}
	
}
