/*
 * Stand-in for the platform's order centre (uoc): UocDaYaoPaymentCallbackDealAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. Whether the order was cancelled
 * (orderCancel) is what a user gives in the stand-in data (StandInData, file UocDaYaoPaymentCallbackDealAbilityService.json,
 * records {orderId, orderCancel}) for the asked orderId; an order not given there is not cancelled. The pay results it is
 * told (uocPaymentCallbackBOS: objectId, the acceptance order, and payResult) are recorded where the order centre keeps
 * its sale orders for this program, the sale-order index (egc.es.saleOrder.index on es.cluster.address): the documents of
 * those saleOrderIds get payState 1008 when paid, 1072 when not (the codes the program gives sale-order pay states).
 */
package com.zenronix.uoc.common.ability.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.UocDaYaoPaymentCallbackDealReqBo;
import com.zenronix.uoc.common.ability.bo.UocDaYaoPaymentCallbackDealRspBo;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UocDaYaoPaymentCallbackDealAbilityServiceStub implements UocDaYaoPaymentCallbackDealAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UocDaYaoPaymentCallbackDealRspBo dealPaymentCallback(UocDaYaoPaymentCallbackDealReqBo uocDaYaoPaymentCallbackDealReqBo) {
        UocDaYaoPaymentCallbackDealRspBo answer = StandInAnswer.of(UocDaYaoPaymentCallbackDealRspBo.class, uocDaYaoPaymentCallbackDealReqBo);
        List<JSONObject> orders = uocDaYaoPaymentCallbackDealReqBo.getOrderId() == null ? Collections.emptyList()
                : StandInData.records(environment, UocDaYaoPaymentCallbackDealAbilityService.class, "orderId", uocDaYaoPaymentCallbackDealReqBo.getOrderId());
        answer.setOrderCancel(!orders.isEmpty() && orders.get(0).getBooleanValue("orderCancel"));
        if (uocDaYaoPaymentCallbackDealReqBo.getUocPaymentCallbackBOS() != null) {
            for (Map<String, Object> paid : uocDaYaoPaymentCallbackDealReqBo.getUocPaymentCallbackBOS()) {
                if (paid.get("objectId") != null) {
                    recordPayState(environment, paid.get("objectId"), Boolean.TRUE.equals(paid.get("payResult")) ? 1008 : 1072);
                }
            }
        }
        return answer;
    }

    /** Sets payState on the sale-order index documents of this saleOrderId (also used by the dyc.oc pay-state stand-in). */
    public static void recordPayState(Environment environment, Object saleOrderId, int payState) {
        String index = "http://" + environment.getProperty("es.cluster.address", "127.0.0.1:9200") + "/"
                + environment.getProperty("egc.es.saleOrder.index", "sale_order");
        JSONObject search = new JSONObject().fluentPut("_source", false)
                .fluentPut("query", new JSONObject().fluentPut("term", new JSONObject().fluentPut("saleOrderId", saleOrderId)));
        JSONObject found = JSONObject.parseObject(call(index + "/_search", search));
        JSONArray hits = found.getJSONObject("hits") == null ? new JSONArray() : found.getJSONObject("hits").getJSONArray("hits");
        for (int i = 0; i < hits.size(); i++) {
            call(index + "/_update/" + hits.getJSONObject(i).getString("_id") + "?refresh=true",
                    new JSONObject().fluentPut("doc", new JSONObject().fluentPut("payState", payState)));
        }
    }

    /** Posts to the search server; an index not made yet answers nothing to record. */
    private static String call(String url, JSONObject body) {
        try {
            HttpResponse<String> rsp = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url))
                    .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body.toJSONString())).build(),
                    HttpResponse.BodyHandlers.ofString());
            if (rsp.statusCode() == 404) {
                return "{}";
            }
            if (rsp.statusCode() >= 300) {
                throw new IllegalStateException("sale-order index refused " + url + ": " + rsp.body());
            }
            return rsp.body();
        } catch (IOException e) {
            throw new IllegalStateException("sale-order index unreachable at " + url, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted at " + url, e);
        }
    }
}
