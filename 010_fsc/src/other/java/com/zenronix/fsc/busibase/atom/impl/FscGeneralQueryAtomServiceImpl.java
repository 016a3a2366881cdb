/*
 * Sends a request as JSON by HTTP POST to a configured query URL and hands back the raw response
 * body unparsed.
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

    @Value("${qry.url:http://203.0.113.10:10220/query}")
    private String generalQueryUrl;

    @Override
    public FscGeneralQueryAtomRspBO generalQuery(FscGeneralQueryAtomReqBO reqBO) {
        FscGeneralQueryAtomRspBO rspBO = new FscGeneralQueryAtomRspBO();

        // Hutool's post waits up to 6000 milliseconds; the body comes back as text, and whether
        // the query succeeded is not checked here.
        String responseStr = HttpUtil.post(generalQueryUrl, JSON.toJSONString(reqBO), 6000);

        rspBO.setRspJsonStr(responseStr);
        return rspBO;
    }
}
