/*
 * Looks up the detail of a signing application in the member center. The fsc request is converted
 * to the member-center request by a JSON round trip and logged, and the member-center service is
 * called with it. A response code other than "0000" becomes an FscBusinessException with code
 * "191000" and a prefixed description. Otherwise the response is converted back to the fsc type
 * the same way.
 */
package com.zenronix.fsc.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.umc.service.signcontractapply.UmcGetSignContractApplyDetailService;
import com.zenronix.dyc.umc.service.signcontractapply.bo.UmcGetSignContractApplyDetailReqBo;
import com.zenronix.dyc.umc.service.signcontractapply.bo.UmcGetSignContractApplyDetailRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcGetSignContractApplyDetailReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcGetSignContractApplyDetailRspBo;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcGetSignContractApplyDetailService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUmcGetSignContractApplyDetailServiceImpl implements FscUmcGetSignContractApplyDetailService {

    private static final Logger log = LoggerFactory.getLogger(FscUmcGetSignContractApplyDetailServiceImpl.class);
    @Autowired
    private UmcGetSignContractApplyDetailService umcGetSignContractApplyDetailService;

    @Override
    public FscUmcGetSignContractApplyDetailRspBo getSignContractApplyDetail(FscUmcGetSignContractApplyDetailReqBo fscUmcGetSignContractApplyDetailReqBo) {
        // The serialized string is used both for the log line and for building the member-center
        // request, whose fields are filled by matching JSON names.
        String jsonString = JSON.toJSONString(fscUmcGetSignContractApplyDetailReqBo);
        log.info("查询签约详情入参：{}",jsonString);
        UmcGetSignContractApplyDetailReqBo umcGetSignContractApplyDetailReqBo = JSON.parseObject(jsonString, UmcGetSignContractApplyDetailReqBo.class);

        UmcGetSignContractApplyDetailRspBo signContractApplyDetail = umcGetSignContractApplyDetailService.getSignContractApplyDetail(umcGetSignContractApplyDetailReqBo);
        log.info("查询签约详情入参：{}",JSON.toJSONString(signContractApplyDetail));
        // Failures here use code "191000", not the "198888" used by the other member-center
        // wrappers, so callers that branch on the code must handle it separately.
        if (!"0000".equals(signContractApplyDetail.getRespCode())){
            throw new FscBusinessException("191000","查询签约申请异常："+signContractApplyDetail.getRespDesc());
        }
        // Fields of the member-center response with no same-named property in the fsc response are
        // dropped in this conversion.
        return JSON.parseObject(JSON.toJSONString(signContractApplyDetail),FscUmcGetSignContractApplyDetailRspBo.class);
    }
}
