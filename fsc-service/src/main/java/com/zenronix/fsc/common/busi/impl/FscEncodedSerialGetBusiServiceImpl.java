/*
 * Obtains one claim number from the encoded-serial service. A flag value of 1 selects the
 * COLLECTION_PAY_CLAIM rule, and any other value, including null, selects COLLECTION_CLAIM. Both
 * branches ask for a single serial under center "FSC" with org type "-1", and return the first
 * element of the returned list as claimNo with success code "0000".
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscEncodedSerialGetBusiService;
import com.zenronix.fsc.common.busi.bo.FscEncodedSerialGetBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEncodedSerialGetBusiRspBO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscEncodedSerialGetBusiServiceImpl implements FscEncodedSerialGetBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscEncodedSerialGetBusiServiceImpl.class);

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Override
    public FscEncodedSerialGetBusiRspBO getEncodedSerial(FscEncodedSerialGetBusiReqBO reqBO) {
        FscEncodedSerialGetBusiRspBO rspBO = new FscEncodedSerialGetBusiRspBO();
        // The null check comes first so that comparing the boxed flag with 1 never unboxes null.
        if(reqBO.getIsPayClaimCode()!=null&&reqBO.getIsPayClaimCode()==1){
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode("COLLECTION_PAY_CLAIM");
            // Exactly one serial is requested, so the first list element is the whole result.
            encodedSerialGetServiceReqBO.setNum(1);
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            // If the service returns an empty list, get(0) throws IndexOutOfBoundsException.
            rspBO.setClaimNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }else {
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            // This branch also covers flag values other than 0 or 1, not only the explicit non-pay
            // case.
            encodedSerialGetServiceReqBO.setEncodedRuleCode("COLLECTION_CLAIM");
            encodedSerialGetServiceReqBO.setNum(1);
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            rspBO.setClaimNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }

    }
}
