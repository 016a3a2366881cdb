/*
 * Passes a caller-built serial request straight through to the encoded-serial service. Request
 * properties are copied by name into the service request, and the response carries both the full
 * serial list and its first element for callers that asked for a single number.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscEncodedSerialGetPublicBusiService;
import com.zenronix.fsc.common.busi.bo.FscEncodedSerialGetPublicBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEncodedSerialGetPublicBusiRspBO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscEncodedSerialGetPublicBusiServiceImpl implements FscEncodedSerialGetPublicBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscEncodedSerialGetPublicBusiServiceImpl.class);

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Override
    public FscEncodedSerialGetPublicBusiRspBO getEncodedSerialPublic(FscEncodedSerialGetPublicBusiReqBO reqBO) {
        FscEncodedSerialGetPublicBusiRspBO rspBO = new FscEncodedSerialGetPublicBusiRspBO();
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        // Only properties whose names match on both beans are copied; service-request fields with
        // no counterpart keep their defaults.
        BeanUtils.copyProperties(reqBO,encodedSerialGetServiceReqBO);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        rspBO.setSerialNoList(encodedSerialGetServiceRspBO.getSerialNoList());
        // The first serial is exposed separately; if the list is empty, this throws
        // IndexOutOfBoundsException.
        rspBO.setSerialNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
