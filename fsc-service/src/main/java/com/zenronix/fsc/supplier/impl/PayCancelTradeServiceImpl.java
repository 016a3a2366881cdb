/*
 * Cancels a pay-center trade. The request object is checked, the cancel URL is read from the
 * supplier properties, the whole request is posted as JSON, and the pay center's answer code and
 * description are returned. Transport failures, a status other than 200 and an empty body all
 * become BusinessException 18002.
 */
package com.zenronix.fsc.supplier.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.PayCancelTradeService;
import com.zenronix.fsc.supplier.bo.PayCancelTradeReqBO;
import com.zenronix.fsc.supplier.bo.PayCancelTradeRspBO;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 支付中心撤销交易业务服务实现类：把待撤销的支付单发给支付中心(PAY_CENTER_CANCEL_TRADE_URL)，
 * 返回支付中心的应答码与描述。
 */
@Service
public class PayCancelTradeServiceImpl implements PayCancelTradeService {

    private static final Logger log = LoggerFactory.getLogger(PayCancelTradeServiceImpl.class);

    @Autowired
    @Qualifier("fscSupplierPropertyConfigurer")
    private Properties prop;

    @Override
    public PayCancelTradeRspBO payCancelTrade(PayCancelTradeReqBO reqBO) {
        // At least one of the two ids must have text. Blank payOrderId with outOrderId "A1"
        // passes, and both blank fails with 0001.
        if (reqBO == null || (!StringUtils.hasText(reqBO.getPayOrderId()) && !StringUtils.hasText(reqBO.getOutOrderId()))) {
            throw new BusinessException("0001", "撤销交易-支付单号[payOrderId]与订单号[outOrderId]不能都为空");
        }
        // The URL is looked up on every call, so a missing setting fails here with 18002 before
        // anything is sent.
        String url = prop.getProperty("PAY_CENTER_CANCEL_TRADE_URL");
        if (!StringUtils.hasText(url)) {
            throw new BusinessException("18002", "未配置支付中心撤销交易接口地址[PAY_CENTER_CANCEL_TRADE_URL]");
        }
        // The whole request object is serialized and sent as is, without the ESB envelope used by
        // the other supplier calls.
        String reqStr = JSONObject.toJSONString(reqBO);
        log.info("调用支付中心撤销交易接口请求报文：{}", reqStr);
        HttpRetBean ret;
        try {
            ret = HSHttpHelper.doUrlPostRequest(new URI(url), HSNHttpHeader.getRequestHeaders("json"),
                    reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            log.error("调用支付中心撤销交易接口失败", e);
            throw new BusinessException("18002", "调用支付中心撤销交易接口失败：" + e.getMessage());
        }
        if (ret.getStatus() != 200 || !StringUtils.hasText(ret.getStr())) {
            throw new BusinessException("18002", "调用支付中心撤销交易接口失败，http_status=" + ret.getStatus());
        }
        log.info("调用支付中心撤销交易接口响应报文：{}", ret.getStr());
        // No try here, so a body that is not valid JSON reaches the caller as a fastjson exception
        // rather than a BusinessException.
        JSONObject rsp = JSONObject.parseObject(ret.getStr());
        PayCancelTradeRspBO rspBO = new PayCancelTradeRspBO();
        // Both values are passed through unread. Judging whether the cancel succeeded is left to
        // the caller.
        rspBO.setRespCode(rsp.getString("respCode"));
        rspBO.setRespDesc(rsp.getString("respDesc"));
        return rspBO;
    }
}
