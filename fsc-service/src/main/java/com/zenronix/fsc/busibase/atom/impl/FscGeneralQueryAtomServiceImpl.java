/*
 * Forwards a general query request to a configured HTTP endpoint as a JSON POST and returns the
 * raw response text unparsed. The request and response are logged around the call.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscGeneralQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscGeneralQueryAtomServiceImpl implements FscGeneralQueryAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscGeneralQueryAtomServiceImpl.class);

    /**
     * A built-in default is used when the qry.url property is missing.
     */
    @Value("${qry.url:http://203.0.113.10:10220/query}")
    private String generalQueryUrl;

    @Override
    public FscGeneralQueryAtomRspBO generalQuery(FscGeneralQueryAtomReqBO reqBO) {
        FscGeneralQueryAtomRspBO rspBO = new FscGeneralQueryAtomRspBO();

        log.info("通用查询入参:{}", reqBO);
        // The timeout argument is in milliseconds, giving six seconds.
        String responseStr = HttpUtil.post(generalQueryUrl, JSON.toJSONString(reqBO), 6 * 1000);
        log.debug("通用查询出参：{}", responseStr);
        rspBO.setRspJsonStr(responseStr);
        // The code is set without inspecting the response body, so callers must read the JSON
        // string themselves to detect errors.
        rspBO.setRespCode("0000");
        return rspBO;
    }

}
