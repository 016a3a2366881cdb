/*
 * Declares one lookup contract, getInvoiceData, which takes an FscGetInvoiceDataBusiReqBO and
 * returns its result in an FscGetInvoiceDataBusiRspBO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscGetInvoiceDataBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscGetInvoiceDataBusiRspBO;

/**
 * 核心应用服务：通过客户单位名称，开户行，电话号码，发票类型，回填发票号码，发票代码，返回发票值。
 */
public interface FscGetInvoiceDataBusiService {

    FscGetInvoiceDataBusiRspBO getInvoiceData(FscGetInvoiceDataBusiReqBO reqBO);
}
