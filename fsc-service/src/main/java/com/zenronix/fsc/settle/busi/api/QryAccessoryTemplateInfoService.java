/*
 * Interface with one operation, qryAccessoryTemplateByCode, that maps an accessory template
 * request to its matching response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QryAccessoryTemplateInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QryAccessoryTemplateInfoRspBO;

/**
 * Service contract, as its callers use it.
 */
public interface QryAccessoryTemplateInfoService {

    QryAccessoryTemplateInfoRspBO qryAccessoryTemplateByCode(QryAccessoryTemplateInfoReqBO reqBO);
}
