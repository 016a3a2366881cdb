/*
 * Checks that the request carries an address and serializes it to JSON. It wraps that JSON in an
 * ESB envelope keyed by a supplier-specific value from the Spring Environment and posts it with
 * SSLClient.doPost to a configured URL. Literal backslash-r and backslash-n sequences are stripped
 * from the reply before it is parsed into BkFscQueryJdAddrInfoRspBO. On success the resultCode is
 * set to 0000; otherwise FscBusinessException 194318 carries the remote message.
 */
package com.zenronix.fsc.extension.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscQueryJdAddrInfoReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscQueryJdAddrInfoRspBO;
import com.zenronix.fsc.extension.busibase.external.api.esb.BkFscQueryJdAddrInfoService;
import com.zenronix.fsc.utils.EsbParamUtil;
import com.zenronix.fsc.utils.SSLClient;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class BkFscQueryJdAddrInfoServiceImpl implements BkFscQueryJdAddrInfoService {

	private static final Logger log = LoggerFactory.getLogger(BkFscQueryJdAddrInfoServiceImpl.class);

    @Autowired
    private Environment environment;


    /**
     * Defaults to an empty string when esb.getJDAddressFromAddress.url is not configured, so bean
     * creation does not fail on a missing property.
     */
    @Value("${esb.getJDAddressFromAddress.url:}")
    private String ESB_GET_JD_ADDRESS_INFO_URL;

    @Override
    public BkFscQueryJdAddrInfoRspBO getJDAddressFromAddress(BkFscQueryJdAddrInfoReqBO reqBO) {
        val(reqBO);

        // Reads the property named SUPPLIER_ID_ plus the supplier id, e.g. supplier 12 reads
        // SUPPLIER_ID_12; an absent property yields null, which is handed to EsbParamUtil as is.
        String hsn = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());

        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);

        // Re-parsing into a JSONObject and serializing again without WriteMapNullValue drops the
        // null-valued fields the first pass kept, so the sent string omits them.
        JSONObject jsonObject = JSON.parseObject(reqStr);
        reqStr = JSON.toJSONString(jsonObject);

        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");

        log.debug("获取京东地址编码请求地址：{}", ESB_GET_JD_ADDRESS_INFO_URL);
        log.debug("获取京东地址编码请求报文：{}", reqEsbStr);
        String rspJson = SSLClient.doPost(ESB_GET_JD_ADDRESS_INFO_URL, reqEsbStr);

        // In Java source "\\\\r" is the regex \\r, which matches a backslash followed by r, so
        // escaped text such as a\r\nb inside the body becomes ab; real line breaks are untouched.
        String replaced = rspJson.replaceAll("\\\\r", "");
        String replacedd = replaced.replaceAll("\\\\n", "");

        log.debug("获取京东地址编码响应报文：{}", rspJson);
        log.debug("获取京东地址编码响应报文：{}", replacedd);

        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194318", "请求ESB获取京东地址编码接口返回空");
        }

        BkFscQueryJdAddrInfoRspBO rspBO = JSON.parseObject(replacedd, BkFscQueryJdAddrInfoRspBO.class);

        // A null success flag counts as failure and is checked first, so the Boolean is never
        // unboxed while null; a true flag with a null result also fails.
        if (null != rspBO.getSuccess() && rspBO.getSuccess() && rspBO.getResult() != null) {
            rspBO.setResultCode("0000");
            return rspBO;
        } else {
            throw new FscBusinessException("194318", "电商返回错误描述：" + rspBO.getResultMessage());
        }
    }

    /**
     * Only the address is checked; a blank one raises 191000 before any property lookup or network
     * call.
     */
    private void val(BkFscQueryJdAddrInfoReqBO reqBO){
        if(StringUtils.isBlank(reqBO.getAddress())){
            throw new FscBusinessException("191000","入参地址为空");
        }
    }
}
