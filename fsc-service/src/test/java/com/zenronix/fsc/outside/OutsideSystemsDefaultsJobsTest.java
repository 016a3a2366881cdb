package com.zenronix.fsc.outside;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs that call outside systems whose URLs the code defaults to fixed addresses, which the
 * settings point at their stand-ins on this program's port: the payable ledger's invoice query of
 * the outside invoice system, the start of a full push to the unified to-do centre and the
 * unified settlement platform's funding-plan query. The program runs here on a port chosen before it starts, as in
 * OutsideSystemsJobsTest.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class OutsideSystemsDefaultsJobsTest {

    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";

    private static final int PORT = freePort();

    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    /** The web layer (Jackson) names the upper-case fields of this request and answer f_XXX. */
    @Test
    void payableLedgerInvoiceQueryIsAnsweredByTheOutsideInvoiceSystem() {
        ResponseEntity<String> answer = rest.postForEntity(API + "bill.ability.api.FscLianDongQryExtSystemsInvoiceListAbilityService/qryExtSystemsInvoiceList",
                Map.of("f_LRR", "录入员", "f_FPHM", "12345678"), String.class);

        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject body = JSONObject.parseObject(answer.getBody());
        assertThat(body.getString("respCode")).as(answer.getBody()).isEqualTo("0000");
        assertThat(body.getString("f_CODE")).isEqualTo("0");
        assertThat(body.getJSONArray("f_BODY")).isEmpty();
    }

    @Test
    void fullPushToTheUnifiedTodoCentreIsStarted() {
        ResponseEntity<String> answer = rest.postForEntity("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdPushAllReadyToPushAbilityService/pushAllReadyToPush",
                Map.of(), String.class);

        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        assertThat(JSONObject.parseObject(answer.getBody()).getString("respCode")).isEqualTo("0000");
    }

    /** The platform's plans are not kept by its stand-in: the query runs through token, encryption and decryption to no rows. */
    @Test
    void fundingPlanQueryOfTheUnifiedSettlementPlatformIsAnswered() {
        ResponseEntity<String> answer = rest.postForEntity(API + "common.ability.api.FscUnifySettleRelatedInterfacesAbilityServic/qryUnifySettleFundingPlan",
                Map.of("agentAccount", "agent01", "buzBillType", "1", "deptId", "41", "ownOrgId", "31", "period", "2026-12"), String.class);

        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject body = JSONObject.parseObject(answer.getBody());
        assertThat(body.getString("respCode")).as(answer.getBody()).isEqualTo("0000");
        assertThat(body.getJSONArray("rows")).isEmpty();
    }
}
