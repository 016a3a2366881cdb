/*
 * One import-template operation, dealPurchaserMerchantImportTemplate, takes a business request
 * object and returns a business response object, and any implementing class must provide this
 * method with exactly this signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongPurchaserMerchantImportTemplateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscLianDongPurchaserMerchantImportTemplateBusiRspBO;

/**
 * Service contract implemented by {@code FscLianDongPurchaserMerchantImportTemplateBusiServiceImpl}.
 */
public interface FscLianDongPurchaserMerchantImportTemplateBusiService {

    FscLianDongPurchaserMerchantImportTemplateBusiRspBO dealPurchaserMerchantImportTemplate(FscLianDongPurchaserMerchantImportTemplateBusiReqBO busiReqBO);
}
