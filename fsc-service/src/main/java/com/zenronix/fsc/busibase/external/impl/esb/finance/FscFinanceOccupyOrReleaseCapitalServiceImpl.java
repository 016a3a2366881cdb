/*
 * Occupies and releases capital-plan amounts in the finance-sharing service by posting the whole
 * request object as JSON, with a newly obtained Authorization token. Problems at the transport
 * level throw FscBusinessException 198888: a missing token, an empty reply or unparseable JSON.
 * Business rejections are returned as a response object with respCode 190000 and a description,
 * and success returns 0000. Occupy replies are mapped to a typed object and must carry non-empty
 * data, while release replies only need code "0".
 */
package com.zenronix.fsc.busibase.external.impl.esb.finance;

import org.springframework.util.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceReleaseRspBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceOccupyCapitalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceReleaseCapitalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseCapitalService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscFinanceOccupyOrReleaseCapitalServiceImpl implements FscFinanceOccupyOrReleaseCapitalService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceOccupyOrReleaseCapitalServiceImpl.class);
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;

    @Value("${finance.occupy.capital.url:}")
    private String occupyCapitalUrl;

    /**
     * Endpoint used by releaseCapital, read from finance.release.capital.url; it is empty when the
     * property is unset.
     */
    @Value("${finance.release.capital.url:}")
    private String occupyReleaseCapitalUrl;

    @Override
    public FscFinanceOccupyRspBO occupyCapital(FscFinanceOccupyCapitalReqBO reqBO) {
        log.debug("占用财务共享资金计划入参:{}", JSON.toJSONString(reqBO));
        Map<String,String> headerMap = new HashMap<>();
        headerMap.put("Authorization",getToken());
        // The entire request object is serialized as the body, not a single list field.
        String respStr = SSLClient.doPostWithHeadMap(occupyCapitalUrl, JSONObject.toJSONString(reqBO),headerMap);
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用财务共享占用资金计划接口下发响应报文为空！");
        }
        log.debug("调用财务共享占用资金计划接口下发响应报文:{}", respStr);
        // Any runtime exception thrown while parsing or checking the reply becomes a 198888
        // exception that includes the raw reply for diagnosis.
        try {
            return parseData(respStr);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析财务共享占用资金计划接口下发响应报文失败:" + respStr);
        }
    }

    @Override
    public FscFinanceReleaseRspBO releaseCapital(FscFinanceReleaseCapitalReqBO reqBO) {
        log.debug("释放财务共享资金计划入参:{}", JSON.toJSONString(reqBO));
        Map<String,String> headerMap = new HashMap<>();
        // Release always fetches a new token; there is no path for a caller-supplied token here.
        headerMap.put("Authorization",getToken());
        String respStr = SSLClient.doPostWithHeadMap(occupyReleaseCapitalUrl, JSONObject.toJSONString(reqBO),headerMap);
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用财务共享占用资金计划接口下发响应报文为空！");
        }
        try {
            // Only code and msg are inspected. For example, {"code":"0"} returns 0000,
            // {"code":"2","msg":"locked"} returns 190000 with the description locked, and a reply
            // without code returns 190000 with the empty-code message.
            JSONObject object = JSONObject.parseObject(respStr);
            FscFinanceReleaseRspBO rspBO = new FscFinanceReleaseRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            rspBO.setRespStr(respStr);
            if (StringUtils.isEmpty(object.getString("code"))) {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("调用财务共享释放资金计划接口下发响应状态码code为空！");
                return rspBO;
            }
            if ("0".equals(object.getString("code"))) {
                return rspBO;
            }
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(object.getString("msg"));
            return rspBO;
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析财务共享释放资金计划接口下发响应报文失败:" + respStr);
        }
    }

    /**
     * Throws instead of returning an empty token, so no request is sent without an Authorization
     * value.
     */
    private String getToken(){
        FscFinanceShareTokenRspBO tokenRspBO = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        if(StringUtils.isEmpty(tokenRspBO.getToken())){
            throw new FscBusinessException("198888", "获取财务共享token失败:" + tokenRspBO.getRespDesc());
        }
        return tokenRspBO.getToken();
    }

    /**
     * The first failed check in order overwrites the preset success: empty code, then code not
     * "0", then an empty data list. The last check falls through to the shared return instead of
     * returning early, which gives the same result.
     */
    private FscFinanceOccupyRspBO parseData(String respStr) {
        FscFinanceOccupyRspBO rspBO = JSONObject.parseObject(respStr,FscFinanceOccupyRspBO.class);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRespStr(respStr);
        if (StringUtils.isEmpty(rspBO.getCode())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("调用财务共享占用资金计划接口下发响应状态码code为空！");
            return rspBO;
        }
        if (!"0".equals(rspBO.getCode())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(rspBO.getMsg());
            return rspBO;
        }
        if (CollectionUtils.isEmpty(rspBO.getData())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("调用财务共享占用资金计划接口下发响应数据data为空！");
        }
        return rspBO;
    }
}
