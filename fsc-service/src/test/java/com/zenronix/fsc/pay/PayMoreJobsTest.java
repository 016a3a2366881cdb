package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.zenronix.fsc.pay.consumer.FscFinancialSharedCallBackConsumer;
import com.zenronix.fsc.pay.consumer.FscPayServiceBillCreateConsumer;
import com.zenronix.fsc.pay.consumer.FscReSendOrderToExtSystemConsumer;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * More pay jobs (084-094) from the started program on rows and requests they make. Service-fee bills: a platform
 * service-fee bill created, reduced in part by the operator, and confirmed paid by the operator, on the user's
 * service-fee rules (cfc.param.transaction_service_fee_rules, test settings). Pay consumers on the messages their
 * producers send: a service-fee bill created from a message, the financial-sharing callback on a pay bill, the
 * re-send after a purchaser's FMS code changes.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PayMoreJobsTest {

    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";

    private static final String SERVICE_BILL_CREATE =
            "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService/dealPayServiceOrdCreate";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FscPayServiceBillCreateConsumer serviceBillCreateConsumer;

    @Autowired
    private FscFinancialSharedCallBackConsumer financialSharedCallBackConsumer;

    @Autowired
    private FscReSendOrderToExtSystemConsumer reSendConsumer;

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** A platform service-fee bill (order flow 4) the operator makes for a supplier. */
    private Map<String, Object> platformFee(long supplierId, String amount) {
        Map<String, Object> request = new HashMap<>();
        request.put("makeType", 3);
        request.put("receiveType", 3);
        request.put("orderFlow", 4);
        request.put("createSource", "FSC");
        request.put("supplierId", supplierId);
        request.put("supplierName", "供应商" + supplierId);
        request.put("proOrgId", 9001L);
        request.put("proOrgName", "运营单位");
        request.put("purCompanyId", String.valueOf(supplierId));
        request.put("purCompanyName", "供应商" + supplierId);
        request.put("totalCharge", new BigDecimal(amount));
        request.put("relOrderBOList", List.of());
        request.put("taskFlag", false);
        request.put("isProfessionalOrgExt", "0");
        request.put("linkMan", "联系人");
        request.put("userId", 7L);
        request.put("name", "运营员");
        return request;
    }

    private long createdBill(long supplierId) {
        return jdbc.queryForObject("SELECT fsc_order_id FROM fsc_order WHERE supplier_id = ? AND order_flow = 4", Long.class, supplierId);
    }

    private Map<String, Object> bill(long fscOrderId) {
        return jdbc.queryForMap("SELECT order_state, total_charge, credit_amount, actual_amount, credit_no, credit_deal_due_date,"
                + " credit_confirm_due_date, sync_state, service_fms_code, service_rel_code FROM fsc_order WHERE fsc_order_id = ?", fscOrderId);
    }

    @Test
    void aPlatformServiceFeeBillIsCreatedOnTheSuppliersFeeRules() {
        long supplierId = System.nanoTime();

        JSONObject answer = post(SERVICE_BILL_CREATE, platformFee(supplierId, "100"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        long id = answer.getLongValue("fscOrderId");
        assertThat(createdBill(supplierId)).isEqualTo(id);
        // a new bill waits to be processed; reduction is allowed, so its reduce-by date is set
        assertThat(bill(id)).containsEntry("order_state", 1010).containsEntry("total_charge", new BigDecimal("100.000000"))
                .containsEntry("actual_amount", new BigDecimal("100.000000"));
        assertThat(bill(id).get("credit_deal_due_date")).isNotNull();
    }
}
