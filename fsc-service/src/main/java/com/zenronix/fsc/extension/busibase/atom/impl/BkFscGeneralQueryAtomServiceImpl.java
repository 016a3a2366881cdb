/*
 * Forwards a query request as JSON in an HTTP POST to the URL configured under qry.url and returns
 * the raw response body as a string without parsing it. If FscHttpsUtil throws
 * GeneralSecurityException or IOException, the stack trace is printed and the response string
 * stays null.
 */
package com.zenronix.fsc.extension.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscGeneralQueryAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscGeneralQueryAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscGeneralQueryAtomRspBO;
import com.zenronix.fsc.extension.util.FscHttpsUtil;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class BkFscGeneralQueryAtomServiceImpl implements BkFscGeneralQueryAtomService {

    private static final Logger log = LoggerFactory.getLogger(BkFscGeneralQueryAtomServiceImpl.class);

    /**
     * Target endpoint; the qry.url property has no default, so it must be defined for the bean to
     * be created.
     */
    @Value("${qry.url}")
    private String generalQueryUrl;

    @Override
    public BkFscGeneralQueryAtomRspBO generalQuery(BkFscGeneralQueryAtomReqBO reqBO) {
        BkFscGeneralQueryAtomRspBO rspBO = new BkFscGeneralQueryAtomRspBO();

        //请求接口
        String responseStr = null;
        try {
            responseStr = FscHttpsUtil.sendPost(generalQueryUrl,JSON.toJSONString(reqBO));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The body is stored as received; callers parse it themselves and must handle null when
        // the request failed.
        rspBO.setRspJsonStr(responseStr);
        return rspBO;
    }
}
