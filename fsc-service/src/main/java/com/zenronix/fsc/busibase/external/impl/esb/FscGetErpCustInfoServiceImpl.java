/*
 * Looks up ERP customers by name through an ESB POST and returns the parsed reply itself as the
 * response, after lifting the first customer's fields to its top level. Only a blank name throws,
 * with 198888. Failures inside the post or the JSON parse are not caught here and reach the caller
 * as thrown.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 按客户名称查询 ERP 客户信息（ESB）。
 * <p>请求报文为 {"customerName": ...}，应答按 FscGetErpCustInfoRspBO 解析；查到客户时把第一条客户的
 * 账户名称、id、编码放到应答顶层并返回 0000，未配置地址、应答为空或查无客户时返回 8888。</p>
 */
@Service
public class FscGetErpCustInfoServiceImpl implements FscGetErpCustInfoService {

    private static final Logger log = LoggerFactory.getLogger(FscGetErpCustInfoServiceImpl.class);

    /**
     * The empty default lets the bean start when the property is absent. The blank check in
     * getErpCustInfo then turns that into an 8888 reply instead of a failed call.
     */
    @Value("${esb.getErpCustInfo.url:}")
    private String url;

    @Override
    public FscGetErpCustInfoRspBO getErpCustInfo(FscGetErpCustInfoReqBO reqBO) {
        if (reqBO == null || StringUtils.isBlank(reqBO.getCustomerName())) {
            throw new FscBusinessException("198888", "入参[customerName]不能为空！");
        }
        FscGetErpCustInfoRspBO rspBO = new FscGetErpCustInfoRspBO();
        if (StringUtils.isBlank(url)) {
            log.error("未配置ERP客户信息查询地址[esb.getErpCustInfo.url]");
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("未配置ERP客户信息查询地址");
            return rspBO;
        }
        JSONObject req = new JSONObject();
        req.put("customerName", reqBO.getCustomerName());
        log.debug("查询ERP客户信息请求地址：{}，入参：{}", url, req.toJSONString());
        // There is no try block around the post or the parse below, so whatever they throw
        // propagates unchanged rather than becoming an 8888 reply.
        String rspJson = SSLClient.doPost(url, req.toJSONString());
        log.debug("查询ERP客户信息出参：{}", rspJson);
        if (StringUtils.isBlank(rspJson)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("查询ERP客户信息返回为空");
            return rspBO;
        }
        // The parsed bean becomes the response, so every other field the reply carried, including
        // the full custinfo list, reaches the caller. The fresh rspBO is used only on the failure
        // paths.
        FscGetErpCustInfoRspBO parsed = JSON.parseObject(rspJson, FscGetErpCustInfoRspBO.class);
        if (parsed == null || CollectionUtils.isEmpty(parsed.getCustinfo())) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("未查询到ERP客户信息");
            return rspBO;
        }
        // Only the first customer is promoted. When several match, the rest stay in custinfo, and
        // which one comes first follows the order the ESB returned.
        FscGetErpCustInfoBO first = parsed.getCustinfo().get(0);
        parsed.setCustAccountId(first.getCustAccountId());
        parsed.setCustAccountName(first.getCustAccountName());
        parsed.setCustAccountCode(first.getCustAccountCode());
        // Overwrites any respCode and respDesc the remote reply itself carried.
        parsed.setRespCode("0000");
        parsed.setRespDesc("成功");
        return parsed;
    }
}
