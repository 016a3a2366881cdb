/*
 * Bridges the web-service payment-record sync call to the combined sync service. Each call looks
 * up that service from the application context, copies the request into the service's request type
 * through JSON, and maps the service's response code to "S" or "E" while passing its description
 * through unchanged.
 */
package com.zenronix.fsc.pay.webservice.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.config.ApplicationContextProvider;
import com.zenronix.fsc.pay.comb.api.FscPaymentRecordSyncCombService;
import com.zenronix.fsc.pay.comb.bo.FscPaymentRecordSyncCombReqBO;
import com.zenronix.fsc.pay.comb.bo.FscPaymentRecordSyncCombRspBO;
import com.zenronix.fsc.pay.webservice.api.FscPaymentRecordSyncWebService;
import com.zenronix.fsc.pay.webservice.bo.FscPaymentRecordSyncWebServiceReqBO;
import com.zenronix.fsc.pay.webservice.bo.FscPaymentRecordSyncWebServiceRspBO;
import com.zenronix.fsc.util.FscRspUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("dealSyncPaymentRecord")
public class FscPaymentRecordSyncWebServiceImpl implements FscPaymentRecordSyncWebService {

	private static final Logger log = LoggerFactory.getLogger(FscPaymentRecordSyncWebServiceImpl.class);

	@Override
	public FscPaymentRecordSyncWebServiceRspBO dealSyncPaymentRecord(FscPaymentRecordSyncWebServiceReqBO reqBo) {
        // The service is looked up from the application context on every call rather than held in
        // a field.
        FscPaymentRecordSyncCombService fscPaymentRecordSyncCombService = ApplicationContextProvider.getBean(FscPaymentRecordSyncCombService.class);

        log.debug("注入对象--1---{}", fscPaymentRecordSyncCombService);
		// Serializing and re-parsing copies the request field by field by matching property names,
		// and WriteMapNullValue keeps null-valued properties in the intermediate JSON.
		FscPaymentRecordSyncCombReqBO busiReqBo = JSON.parseObject(
				JSON.toJSONString(reqBo, SerializerFeature.WriteMapNullValue), FscPaymentRecordSyncCombReqBO.class);
        log.debug("注入对象--2---{}", fscPaymentRecordSyncCombService);

        FscPaymentRecordSyncCombRspBO busiRspBo = fscPaymentRecordSyncCombService.dealSyncPaymentRecord(busiReqBo);

		FscPaymentRecordSyncWebServiceRspBO rspBo = new FscPaymentRecordSyncWebServiceRspBO();
		rspBo.setRespDesc(busiRspBo.getRespDesc());
		// Every response code that FscRspUtil does not report as success becomes "E", so callers
		// only ever see "S" or "E".
		if (FscRspUtil.isSuccess(busiRspBo.getRespCode())) {
			rspBo.setRespCode("S");
		} else {
			rspBo.setRespCode("E");

		}
		return rspBo;
	}

}
