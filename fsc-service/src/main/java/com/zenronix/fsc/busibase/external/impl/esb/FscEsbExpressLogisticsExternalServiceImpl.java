/*
 * Queries an external logistics gateway through HTTPS form posts for three things: the map track
 * of a waybill, its plain logistics record, and the carrier codes that match a waybill number.
 * Each public method checks its configured credential and required request fields first, posts
 * name/value pairs through SSLClient.doPostFrom, and rejects a blank reply with code 190000. The
 * two tracking calls serialize the request object to JSON and sign it with getMd5, which mixes in
 * the configured key and customer code. The carrier lookup sends the key as a plain pair and
 * computes no signature. Endpoints and credentials come from configuration and are only read by
 * the calls.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressCompanyExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressCompanyExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressCompanyItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressLogisticsExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressLogisticsExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressLogisticsMapExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressLogisticsMapExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressTrackInfoBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbExpressLogisticsExternalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;
import com.zenronix.uoc.base.exception.UocProBusinessException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.DigestUtils;
import org.springframework.util.StringUtils;

/**
 * ESB物流信息查询
 */
@Service
public class FscEsbExpressLogisticsExternalServiceImpl implements FscEsbExpressLogisticsExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscEsbExpressLogisticsExternalServiceImpl.class);
    /**
     * Each property is empty when absent; the credential checks run on every call, but the URLs
     * are never checked and go to SSLClient as they are.
     */
    @Value("${FSC_ESB_EXPRESS_LOGISTICS_MAP_URL:}")
    private String FSC_ESB_EXPRESS_LOGISTICS_MAP_URL;
    @Value("${FSC_ESB_EXPRESS_LOGISTICS_URL:}")
    private String FSC_ESB_EXPRESS_LOGISTICS_URL;
    @Value("${FSC_ESB_EXPRESS_LOGISTICS_AUTH_CUSTOMER:}")
    private String FSC_ESB_EXPRESS_LOGISTICS_AUTH_CUSTOMER;
    @Value("${FSC_ESB_LOGISTICS_COMPANY_CODE_URL:}")
    private String FSC_ESB_LOGISTICS_COMPANY_CODE_URL;
    @Value("${FSC_ESB_LOGISTICS_AUTH_KEY:}")
    private String FSC_ESB_LOGISTICS_AUTH_KEY;

    /**
     * Every check runs before any network call and throws UocProBusinessException with code
     * 100001, unlike the other two methods, which throw FscBusinessException; num, com, from, to
     * and phone must all hold non-whitespace text, while the auth key used inside the signature is
     * not checked here.
     */
    @Override
    public FscEsbExpressLogisticsMapExternalRspBO getMapLogistics(FscEsbExpressLogisticsMapExternalReqBO reqBo) {
        if (!StringUtils.hasText(FSC_ESB_EXPRESS_LOGISTICS_AUTH_CUSTOMER)) {
            throw new UocProBusinessException("100001", "请配置查询运单公司编码授权码");
        }
        if (!StringUtils.hasText(reqBo.getNum())) {
            throw new UocProBusinessException("100001", "运单号不能为空");
        }
        if (!StringUtils.hasText(reqBo.getCom())) {
            throw new UocProBusinessException("100001", "查询的快递公司编码不能为空");
        }
        if (!StringUtils.hasText(reqBo.getFrom())) {
            throw new UocProBusinessException("100001", "查询的出发地信息不能为空");
        }
        if (!StringUtils.hasText(reqBo.getTo())) {
            throw new UocProBusinessException("100001", "查询的目的地信息不能为空");
        }
        if (!StringUtils.hasText(reqBo.getPhone())) {
            throw new UocProBusinessException("100001", "查询的phone信息不能为空");
        }
        String url = FSC_ESB_EXPRESS_LOGISTICS_MAP_URL;
        String paramStr = JSON.toJSONString(reqBo);
        // Both "param" and the sign use paramJson.toJSONString(), so the signed text and the sent
        // text are the same string.
        JSONObject paramJson = JSON.parseObject(JSON.toJSONString(reqBo));
        // The fixed pairs resultv2=5, show=0 and order=desc travel beside the signed param but are
        // not part of the signed text, so changing them leaves sign unchanged.
        List<BasicNameValuePair> reqPair = new ArrayList();
        reqPair.add(new BasicNameValuePair("customer", FSC_ESB_EXPRESS_LOGISTICS_AUTH_CUSTOMER));
        reqPair.add(new BasicNameValuePair("param", paramJson.toJSONString()));
        reqPair.add(new BasicNameValuePair("sign", getMd5(paramJson)));
        reqPair.add(new BasicNameValuePair("resultv2", "5"));
        reqPair.add(new BasicNameValuePair("show", "0"));
        reqPair.add(new BasicNameValuePair("order", "desc"));
        if (log.isDebugEnabled()) {
            log.debug("请求地址:{}", url);
            log.debug("调用ESB查询运单号对应地图轨迹请求报文:{}", JSON.toJSONString(reqPair));
        }
        String rspJson = SSLClient.doPostFrom(url, reqPair);
        if (log.isDebugEnabled()) {
            log.debug("调用ESB查询运单号对应地图轨迹响应报文:{}", rspJson);
        }
        // Only a null or blank reply is treated as failure; any other reply is parsed into the
        // track object and reported as 0000, so remote content is visible only as far as
        // FscEsbExpressTrackInfoBO's fields capture it.
        if (org.apache.commons.lang3.StringUtils.isBlank(rspJson)) {
            throw new UocProBusinessException("190000", "调用ESB查询运单号对应地图轨迹返回空");
        }
        FscEsbExpressLogisticsMapExternalRspBO rspBo = new FscEsbExpressLogisticsMapExternalRspBO();
        FscEsbExpressTrackInfoBO trackInfo = JSON.parseObject(rspJson, FscEsbExpressTrackInfoBO.class);
        rspBo.setTrackInfo(trackInfo);
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("快递查询地图轨迹成功");
        return rspBo;
    }

    /**
     * Requires the customer credential, com and num; every other request field goes into the
     * signed JSON as serialized.
     */
    @Override
    public FscEsbExpressLogisticsExternalRspBO getExpressLogistics(FscEsbExpressLogisticsExternalReqBO reqBo) {

        if (!StringUtils.hasText(FSC_ESB_EXPRESS_LOGISTICS_AUTH_CUSTOMER)) {
            throw new FscBusinessException("191000", "请配置授权码");
        }
        if (!StringUtils.hasText(reqBo.getCom())) {
            throw new FscBusinessException("191000", "快递公司编码不能为空");
        }
        if (!StringUtils.hasText(reqBo.getNum())) {
            throw new FscBusinessException("191000", "运单号不能为空");
        }
        String url = FSC_ESB_EXPRESS_LOGISTICS_URL;
        JSONObject param = JSON.parseObject(JSON.toJSONString(reqBo));
        List<BasicNameValuePair> reqPair = new ArrayList();
        reqPair.add(new BasicNameValuePair("customer", FSC_ESB_EXPRESS_LOGISTICS_AUTH_CUSTOMER));
        reqPair.add(new BasicNameValuePair("param", param.toJSONString()));
        reqPair.add(new BasicNameValuePair("sign", getMd5(param)));
        if (log.isDebugEnabled()) {
            log.debug("请求地址:{}", url);
            log.debug("调用ESB查询物流信息请求报文:{}", JSON.toJSONString(reqPair));
        }
        String rspJson = SSLClient.doPostFrom(url, reqPair);
        if (log.isDebugEnabled()) {
            log.debug("调用ESB查询物流信息响应报文:{}", rspJson);
        }
        if (org.apache.commons.lang3.StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("190000", "查询物流信息返回空");
        }
        // The reply is not parsed here: the raw string is placed in result with code 0000, so
        // callers must decode it themselves.
        FscEsbExpressLogisticsExternalRspBO rspBo = new FscEsbExpressLogisticsExternalRspBO();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        rspBo.setResult(rspJson);
        return rspBo;
    }


    /**
     * The sign is the MD5 of the UTF-8 bytes of the param JSON text followed by the auth key and
     * then the customer code; Spring's md5DigestAsHex yields 32 lowercase hex characters, which
     * are uppercased before returning, and any change in how param is serialized changes the sign.
     */
    private String getMd5(JSONObject param) {
        String before = param.toJSONString() + FSC_ESB_LOGISTICS_AUTH_KEY + FSC_ESB_EXPRESS_LOGISTICS_AUTH_CUSTOMER;
        String sign = DigestUtils.md5DigestAsHex(before.getBytes(StandardCharsets.UTF_8));
        // This debug line shows the lowercase digest; the returned value differs only in letter
        // case.
        log.debug("编码后：{}", sign);
        return sign.toUpperCase();
    }

    /**
     * Guarded by the auth key rather than the customer code, because only key and num are sent and
     * no signature is built.
     */
    @Override
    public FscEsbExpressCompanyExternalRspBO getCompanyByWaybillNo(FscEsbExpressCompanyExternalReqBO reqBo) {
        if (!StringUtils.hasText(FSC_ESB_LOGISTICS_AUTH_KEY)) {
            throw new FscBusinessException("191000", "请配置查询运单公司编码授权码");
        }
        if (!StringUtils.hasText(reqBo.getNum())) {
            throw new FscBusinessException("191000", "运单号不能为空");
        }
        String url = FSC_ESB_LOGISTICS_COMPANY_CODE_URL;
        List<BasicNameValuePair> reqPair = new ArrayList();
        reqPair.add(new BasicNameValuePair("key", FSC_ESB_LOGISTICS_AUTH_KEY));
        reqPair.add(new BasicNameValuePair("num", reqBo.getNum()));
        if (log.isDebugEnabled()) {
            log.debug("请求地址:{}", url);
            log.debug("调用ESB查询运单号对应快递公司对应的编码请求运单号:{}", reqBo.getNum());
        }
        String rspJson = SSLClient.doPostFrom(url, reqPair);
        if (log.isDebugEnabled()) {
            log.debug("调用ESB查询运单号对应快递公司对应的编码响应报文:{}", rspJson);
        }
        if (org.apache.commons.lang3.StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("190000", "调用ESB查询运单号对应快递公司对应的编码返回空");
        }
        FscEsbExpressCompanyExternalRspBO rspBo = new FscEsbExpressCompanyExternalRspBO();
        // The reply is read as a JSON array of carrier items, each mapped to
        // FscEsbExpressCompanyItemBO, and 0000 is set whenever that parse returns.
        List<FscEsbExpressCompanyItemBO> items = JSON.parseArray(rspJson, FscEsbExpressCompanyItemBO.class);
        rspBo.setItems(items);
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("查询快递公司编码成功");
        return rspBo;
    }

}
