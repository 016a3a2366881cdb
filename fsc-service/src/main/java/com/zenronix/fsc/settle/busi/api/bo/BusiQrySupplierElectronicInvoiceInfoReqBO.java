/*
 * Request that adds no fields, so the query depends only on what FscBaseReqBo carries.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

/**
 * 供应商的电子发票信息查询
 */
public class BusiQrySupplierElectronicInvoiceInfoReqBO extends FscBaseReqBo {

	private static final long serialVersionUID = -1229978856859526524L;

}
