/*
 * Pushes purchase prepayment bills and purchase payment bills as form posts. Each public method
 * packs its request parts into one JSON string under jsonMap, next to fixed p_type, p_switch and
 * HEADER_ID fields. It posts to its own configured URL with the user id in the query string, then
 * passes the reply to a parser. That reply is read as a JSON array whose first element is "Y" on
 * success and whose second element holds the error text otherwise. Neither URL placeholder has a
 * default value.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcPayBillRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcPrePayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcPrePayBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcPayBillService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Slf4j
@Service
public class FscPushYcPayBillServiceImpl implements FscPushYcPayBillService {

    @Value("${esb.yc.pre.pay.url}")
    private String ESB_PUSH_YC_PRE_PAY_URL;
    @Value("${esb.yc.pay.url}")
    private String ESB_PUSH_YC_PAY_URL;

    @Override
    public FscPushYcPrePayBillRspBO pushYcPrePayBill(FscPushYcPrePayBillReqBO reqBO) {
        String respStr = "";
        JSONObject data = new JSONObject();
        data.put("purchaseAdPayment",reqBO.getPurchaseAdPayment());
        data.put("purchaseAdPaymentLine",reqBO.getPurchaseAdPaymentLine());
        // The bill lines are optional: a null or empty list leaves the key out of jsonMap entirely
        // instead of sending an empty value.
        if(!CollectionUtils.isEmpty(reqBO.getPurchaseAdPaymentBillLine())){
            data.put("purchaseAdPaymentBillLine",reqBO.getPurchaseAdPaymentBillLine());
        }
        Map<String, String> map = new HashMap<>(4);
        map.put("p_type", "SavebaseInfo");
        map.put("p_switch", "Tesco");
        map.put("jsonMap", data.toJSONString());
        //预付款单推送
        map.put("HEADER_ID", "3");
        log.info("推送业财采购预付款入参：" + map);
        try {
            // The user id is concatenated straight into the query string, so a null id is sent as
            // the text null.
            respStr = SSLClient.doPost(ESB_PUSH_YC_PRE_PAY_URL + "?respId=145950&userId=" + reqBO.getUserId(), map);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "调用业财接口推送采购预付失败！[" + ESB_PUSH_YC_PRE_PAY_URL + "]");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用业财接口推送采购预付返回值为空！");
        }
        // Parsing sits inside the try, so a reply that is not a JSON array, or a failure reply
        // with fewer than two elements, becomes a business exception carrying the raw reply.
        try {
            log.info("调用业财接口推送采购预付返回报文：" + respStr);
            FscPushYcPrePayBillRspBO rspBO = resolvePreRsp(respStr);
            return rspBO;
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析采购预付返回报文失败！[" + respStr + "]");
        }
    }

    @Override
    public FscPushYcPayBillRspBO pushYcPayBill(FscPushYcPayBillReqBO reqBO) {
        String respStr = "";
        JSONObject data = new JSONObject();
        data.put("purchasePayment",reqBO.getPurchasePayment());
        data.put("purchasePaymentInfo",reqBO.getPurchasePaymentInfo());
        data.put("purchasePaymentSettlementInfo",reqBO.getPurchasePaymentSettlementInfo());
        if(!CollectionUtils.isEmpty(reqBO.getPaymentBillLine())){
            data.put("paymentBillLine",reqBO.getPaymentBillLine());
        }
        Map<String, String> map = new HashMap<>(4);
        map.put("p_type", "SavebaseInfo");
        map.put("p_switch", "Tesco");
        map.put("jsonMap", data.toJSONString());
        //采购付款单推送
        map.put("HEADER_ID", "4");
        log.info("推送业财采购付款入参："+map);
        try {
            respStr = SSLClient.doPost(ESB_PUSH_YC_PAY_URL + "?respId=145950&userId=" + reqBO.getUserId(), map);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "调用业财接口推送采购付款失败！[" + ESB_PUSH_YC_PAY_URL + "]");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用业财接口推送采购付款返回值为空！");
        }
        log.info("推送业财采购付款响应报文" + respStr);
        try {
            FscPushYcPayBillRspBO rspBO = resolveRsp(respStr);
            return rspBO;
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析采购预付返回报文失败！[" + respStr + "]");
        }
    }

    /**
     * Success needs element 0 to equal "Y"; otherwise the text of element 1 becomes the
     * description. For example, ["N","bad"] gives a failure whose description is 推送业财失败！bad. An
     * empty array, or a null first element, throws, and the caller turns that into a parse
     * exception.
     */
    private FscPushYcPayBillRspBO resolveRsp(String respStr) {
        FscPushYcPayBillRspBO rspBO = new FscPushYcPayBillRspBO();
        JSONArray jsonArray = JSONObject.parseArray(respStr);
        if(!jsonArray.get(0).equals("Y")){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("推送业财失败！" + jsonArray.get(1).toString());
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Success is set first and is overwritten only on failure; the rules otherwise match
     * resolveRsp, but the result is the prepayment response type.
     */
    private FscPushYcPrePayBillRspBO resolvePreRsp(String respStr) {
        FscPushYcPrePayBillRspBO rspBO = new FscPushYcPrePayBillRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        JSONArray jsonArray = JSONObject.parseArray(respStr);
        if(!jsonArray.get(0).equals("Y")){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("推送业财失败！" + jsonArray.get(1).toString());
            return rspBO;
        }
        return rspBO;
    }
}
