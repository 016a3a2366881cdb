package com.zenronix.fsc.settle;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import com.alibaba.fastjson.JSONObject;

/**
 * The settle controllers (107_controller) as the started program serves them.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SettleControllersTest {

    @Autowired
    private TestRestTemplate rest;

    private JSONObject postJson(String path, Map<String, Object> body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    @Test
    void dictionaryEntryCreatedThenFoundByItsGroup() {
        String group = "TEST_GROUP_" + System.nanoTime();
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("pCode", group);
        form.add("code", "01");
        form.add("title", "待审核");
        ResponseEntity<String> created = rest.postForEntity("/fsc/dictionary/createDic", new HttpEntity<>(form, headers), String.class);
        assertThat(JSONObject.parseObject(created.getBody()).getString("respCode")).isEqualTo("0000");

        ResponseEntity<String> again = rest.postForEntity("/fsc/dictionary/createDic", new HttpEntity<>(form, headers), String.class);
        assertThat(JSONObject.parseObject(again.getBody()).getString("respCode")).isNotEqualTo("0000");

        JSONObject found = postJson("/fsc/dictionary/getByPCode", Map.of("pCode", group));
        assertThat(found.getString("respCode")).isEqualTo("0000");
        assertThat(found.getJSONArray("rows")).hasSize(1);
        assertThat(found.getJSONArray("rows").getJSONObject(0).getString("title")).isEqualTo("待审核");
    }

    @Test
    void dictionaryQueryWithoutGroupIsRefused() {
        JSONObject answer = postJson("/fsc/dictionary/getByPCode", Map.of("code", "01"));
        assertThat(answer.getString("respCode")).isNotEqualTo("0000");
    }

    @Test
    void accessoryTemplateQueryNeedsItsCode() {
        JSONObject answer = postJson("/fsc/accessoryTemplate/qryAccessoryTemplateByCode", Map.of());
        assertThat(answer.getString("respCode")).isNotEqualTo("0000");
        assertThat(answer.getString("respDesc")).contains("accessoryCode");
    }

    @Test
    void invoiceTaskAnswers() {
        JSONObject answer = postJson("/task/fsc/getInvoice", Map.of());
        assertThat(answer.getJSONObject("RSP").getString("RSP_CODE")).isEqualTo("0000");
    }
}
