/*
 * Runs four JD express operations (trace query, range check, waybill number request, order send)
 * through the ESB. Each public method builds its own request JSON and hands it to call(), which
 * adds the operation name and the company's JD credentials, wraps it with the ESB common
 * parameters, posts it and returns the parsed answer. The only state shared between calls is
 * esbUrl. It is filled from the supplier properties after injection and can be replaced later
 * through setEsbUrl.
 */
package com.zenronix.fsc.supplier.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jd.open.api.sdk.domain.etms.TraceQueryJsf.TraceDTO;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.BusiJdExpressService;
import com.zenronix.fsc.supplier.bo.JdexpressTokenVO;
import com.zenronix.fsc.supplier.utils.ESBParamUtil;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 京东快递运单接口业务服务实现类：经能力平台(ESB)调用京东快递的运单轨迹、配送范围校验、运单号申请和下单接口。
 * The ESB address is ESB_JD_EXPRESS_URL of the supplier settings; each request carries the
 * company's JD credentials and names the JD operation in "method".
 */
@Service
public class BusiJdExpressServiceImpl implements BusiJdExpressService {

    private static final Logger log = LoggerFactory.getLogger(BusiJdExpressServiceImpl.class);

    private static final String SUCCESS = "100";

    @Autowired
    @Qualifier("fscSupplierPropertyConfigurer")
    private Properties prop;

    /**
     * Volatile so that a URL set through setEsbUrl on one thread is seen by call() on any other.
     * call() reads it afresh on every request.
     */
    private volatile String esbUrl;

    @PostConstruct
    public void init() {
        // The property is read only while no URL is set, so a value given earlier through
        // setEsbUrl is not overwritten by the configuration.
        if (esbUrl == null) {
            esbUrl = prop.getProperty("ESB_JD_EXPRESS_URL");
        }
    }

    @Override
    public List<TraceDTO> receiveTrace(String id, JdexpressTokenVO jdexpressToken) {
        JSONObject req = new JSONObject();
        req.put("waybillCode", id);
        // No result-code check is made here, unlike applyBillCode and sendBill. The list is built
        // from whatever "data" array the answer carries, and is empty when there is none.
        JSONObject rsp = call("etms.trace.query", req, jdexpressToken);
        List<TraceDTO> traces = new ArrayList<>();
        JSONArray data = rsp.getJSONArray("data");
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // Each element of "data" is bound to the JD SDK's TraceDTO by its field names.
                traces.add(data.getObject(i, TraceDTO.class));
            }
        }
        return traces;
    }

    /** Returns "resultCode-resultMessage" of JD's range check; callers store both parts. */
    @Override
    public String rangeCheck(String originCode, String destinationCode, JdexpressTokenVO token) {
        JSONObject req = new JSONObject();
        req.put("originCode", originCode);
        req.put("destinationCode", destinationCode);
        JSONObject rsp = call("etms.range.check", req, token);
        // Hyphens inside the message become spaces, so the first "-" always splits code from
        // message. Code "100" with message "a-b" gives "100-a b", and a blank message gives
        // "100-".
        String message = rsp.getString("resultMessage");
        return rsp.getString("resultCode") + "-" + (StringUtils.hasText(message) ? message.replace("-", " ") : "");
    }

    @Override
    public List<String> applyBillCode(int quantity, JdexpressTokenVO token) {
        // A zero or negative count is rejected with 0001 before any remote call is made.
        if (quantity <= 0) {
            throw new BusinessException("0001", "申请运单号-申请数量必须大于0");
        }
        JSONObject req = new JSONObject();
        req.put("preNum", quantity);
        JSONObject rsp = call("etms.waybillcode.get", req, token);
        // The result code is checked before "data" is read, so a failed request never returns a
        // partial list.
        checkSuccess(rsp, "申请运单号");
        List<String> codes = new ArrayList<>();
        JSONArray data = rsp.getJSONArray("data");
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                codes.add(data.getString(i));
            }
        }
        return codes;
    }

    @Override
    public void sendBill(String totalBillCode, String senderCode, String senderName, String senderAddress,
            String receiverAreaCode, String reciverAddress, String cargoType, String parcelNumber, String senderPhone,
            JdexpressTokenVO token) {
        JSONObject req = new JSONObject();
        // The total bill code goes to JD as "deliveryId", and the receiver address goes as
        // "receiveAddress".
        req.put("deliveryId", totalBillCode);
        req.put("senderCode", senderCode);
        req.put("senderName", senderName);
        req.put("senderAddress", senderAddress);
        req.put("receiverAreaCode", receiverAreaCode);
        req.put("receiveAddress", reciverAddress);
        req.put("cargoType", cargoType);
        req.put("parcelNumber", parcelNumber);
        req.put("senderPhone", senderPhone);
        JSONObject rsp = call("etms.waybill.send", req, token);
        // Nothing is returned. A result code other than "100" is reported as a BusinessException.
        checkSuccess(rsp, "京东快递下单");
    }

    @Override
    public String getEsbUrl() {
        return esbUrl;
    }

    @Override
    public void setEsbUrl(String esbUrl) {
        this.esbUrl = esbUrl;
    }

    /**
     * A missing resultCode fails as well, because only the exact string "100" passes. The error
     * carries code 18002 and JD's resultMessage.
     */
    private void checkSuccess(JSONObject rsp, String what) {
        if (!SUCCESS.equals(rsp.getString("resultCode"))) {
            throw new BusinessException("18002", what + "失败：" + rsp.getString("resultMessage"));
        }
    }

    /** Posts one JD operation through the ESB and returns the parsed answer. */
    private JSONObject call(String method, JSONObject req, JdexpressTokenVO token) {
        // The token is checked before the URL, so a null token gives 0001 even when no URL is
        // configured.
        if (token == null) {
            throw new BusinessException("0001", "调用京东快递接口-凭证不能为空");
        }
        if (!StringUtils.hasText(esbUrl)) {
            throw new BusinessException("18002", "未配置京东快递接口地址[ESB_JD_EXPRESS_URL]");
        }
        // These fields are written into the caller's JSON object and replace any same-named fields
        // it already had.
        req.put("method", method);
        req.put("customerCode", token.getCustomerCode());
        req.put("appKey", token.getAppKey());
        req.put("accessToken", token.getAccessToken());
        // The JD customer code is used as the ESB hsn, and the request is sent under center
        // "BUSINESS_PAY".
        String reqEsbStr = ESBParamUtil.getEsbReqStr(req.toJSONString(), token.getCustomerCode(), "BUSINESS_PAY");
        log.info("调用京东快递接口{}，客户编码：{}", method, token.getCustomerCode());
        HttpRetBean ret;
        try {
            ret = HSHttpHelper.doUrlPostRequest(new URI(esbUrl), HSNHttpHeader.getRequestHeaders("json"),
                    reqEsbStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            log.error("调用京东快递接口" + method + "失败", e);
            throw new BusinessException("18002", "调用京东快递接口失败：" + e.getMessage());
        }
        // A status other than 200 and a blank body both fail with 18002, and the HTTP status is
        // named in the message.
        if (ret.getStatus() != 200 || !StringUtils.hasText(ret.getStr())) {
            log.error("调用京东快递接口{}失败[http_status={}], [http_url={}]", method, ret.getStatus(), esbUrl);
            throw new BusinessException("18002", "调用京东快递接口失败，http_status=" + ret.getStatus());
        }
        log.info("调用京东快递接口{}响应报文：{}", method, ret.getStr());
        // A body that is not valid JSON fails with 18000.
        try {
            return JSONObject.parseObject(ret.getStr());
        } catch (Exception e) {
            throw new BusinessException("18000", "京东快递接口响应报文解析出错");
        }
    }
}
