/*
 * Fetches the warranty amount of a purchase inspection from the pay centre: the URL comes from the
 * propertyConfigurer properties, the inspection id is posted as a UTF-8 JSON body, and the JSON
 * reply is read for respCode and warrantyAmt. Each failure, from a missing id or URL through
 * transport errors, a non-200 status or an empty body to a non-0000 respCode, raises
 * BusinessException, with 18002 for all but the missing id.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.InvokePaycenterService;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;

import java.math.BigDecimal;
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
 * 调用支付中心原子服务：向支付中心(PAY_CENTER_WARRANTY_AMT_URL)查询采购验收单的质保金金额，
 * 应付单据用它抵支。
 */
@Service("invokePaycenterService")
public class InvokePaycenterServiceImpl implements InvokePaycenterService {
    private static final Logger logger = LoggerFactory.getLogger(InvokePaycenterServiceImpl.class);

    @Autowired
    @Qualifier("propertyConfigurer")
    private Properties prop;

    /**
     * The pay centre answers {respCode, respDesc, warrantyAmt}; respCode other than "0000" fails.
     * A success without an amount means the inspection holds no warranty (zero).
     */
    @Override
    public BigDecimal obtainWarrantyAmt4PurchaseInspection(Long inspectionId) {
        // Checked first, so a null id fails with 0001 without reading configuration or calling
        // out.
        if (inspectionId == null) {
            throw new BusinessException("0001", "查询质保金-验收单ID不能为空");
        }
        String url = prop.getProperty("PAY_CENTER_WARRANTY_AMT_URL");
        // An absent or blank property counts as not configured and stops the call before any
        // request is built.
        if (!StringUtils.hasText(url)) {
            throw new BusinessException("18002", "未配置支付中心质保金查询接口地址[PAY_CENTER_WARRANTY_AMT_URL]");
        }
        JSONObject req = new JSONObject();
        req.put("inspectionId", inspectionId);
        HttpRetBean ret;
        try {
            // The body is {"inspectionId": id}; a malformed URL and transport errors both land in
            // the catch below, are logged with the id, and become 18002.
            ret = HSHttpHelper.doUrlPostRequest(new URI(url), HSNHttpHeader.getRequestHeaders("json"),
                    req.toJSONString().getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            logger.error("调用支付中心质保金查询接口失败，验收单ID=" + inspectionId, e);
            throw new BusinessException("18002", "调用支付中心质保金查询接口失败");
        }
        // Anything but HTTP 200 with a non-blank body is rejected before parsing, so the JSON
        // parse below never sees an empty string.
        if (ret.getStatus() != 200 || !StringUtils.hasText(ret.getStr())) {
            throw new BusinessException("18002", "调用支付中心质保金查询接口失败，http_status=" + ret.getStatus());
        }
        JSONObject rsp = JSONObject.parseObject(ret.getStr());
        // respCode must equal "0000" exactly; a missing respCode also fails, with respDesc copied
        // into the message.
        if (!"0000".equals(rsp.getString("respCode"))) {
            throw new BusinessException("18002", "支付中心质保金查询失败：" + rsp.getString("respDesc"));
        }
        BigDecimal amt = rsp.getBigDecimal("warrantyAmt");
        return amt == null ? BigDecimal.ZERO : amt;
    }
}
