/*
 * Queries the remaining electronic-invoice ticket count through the portal's REST endpoint.
 * processQueryMoreTicket serialises the whole request object to JSON and posts it as UTF-8.
 * Transport errors, a non-200 status, an empty body or a respCode other than 0000 all become
 * BusinessException 18002. On success only ticketCount and ticketCountVal are copied, as strings,
 * into a fresh response.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiQueryElectronicInvoiceMoreTicket;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryElectronicInvoiceMoreTicketReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryElectronicInvoiceMoreTicketRspBO;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;

import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 查询电子发票剩余票数：经门户(PORTAL_ETHERNET_URL)调用电子发票平台的余票查询，
 * 返回余票数量(ticketCount)和数值(ticketCountVal)。
 */
@Service
public class BusiQueryElectronicInvoiceMoreTicketImpl implements BusiQueryElectronicInvoiceMoreTicket {
    private static final Logger logger = LoggerFactory.getLogger(BusiQueryElectronicInvoiceMoreTicketImpl.class);

    @Value("${PORTAL_ETHERNET_URL}")
    private String portalEthernetUrl;

    @Override
    public BusiQueryElectronicInvoiceMoreTicketRspBO processQueryMoreTicket(BusiQueryElectronicInvoiceMoreTicketReqBO ticketReqBO) {
        String url = portalEthernetUrl + "/rest/electronicInvoice/queryMoreTicket";
        String reqStr = JSONObject.toJSONString(ticketReqBO);
        HttpRetBean ret;
        try {
            // Any failure building the URI or sending the request, including a malformed
            // PORTAL_ETHERNET_URL, is logged with its cause and rethrown as 18002. Callers
            // therefore see one error code for all connection problems.
            ret = HSHttpHelper.doUrlPostRequest(new URI(url), HSNHttpHeader.getRequestHeaders("json"),
                    reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            logger.error("调用电子发票余票查询接口失败", e);
            throw new BusinessException("18002", "调用电子发票余票查询接口失败");
        }
        // A reply counts only with HTTP 200 and a non-blank body. A 200 with a blank body gives
        // the same error, with http_status=200 in the message.
        if (ret.getStatus() != 200 || !StringUtils.hasText(ret.getStr())) {
            throw new BusinessException("18002", "调用电子发票余票查询接口失败，http_status=" + ret.getStatus());
        }
        logger.debug("电子发票余票查询响应报文：{}", ret.getStr());
        JSONObject rsp = JSONObject.parseObject(ret.getStr());
        // respCode is compared as a string, so a missing respCode also fails. The remote respDesc,
        // which may be absent, goes into the error message.
        if (!"0000".equals(rsp.getString("respCode"))) {
            throw new BusinessException("18002", "电子发票余票查询失败：" + rsp.getString("respDesc"));
        }
        BusiQueryElectronicInvoiceMoreTicketRspBO rspBO = new BusiQueryElectronicInvoiceMoreTicketRspBO();
        // Values are read with getString, so a numeric JSON value such as 12 arrives as "12" and
        // an absent field arrives as null.
        rspBO.setTicketCount(rsp.getString("ticketCount"));
        rspBO.setTicketCountVal(rsp.getString("ticketCountVal"));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
