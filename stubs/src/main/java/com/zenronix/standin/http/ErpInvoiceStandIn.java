/*
 * Stand-in for the ERP's invoice intake behind the ESB, which ESB_PUSH_INVOICE_TO_ERP_URL points at
 * this program's port: each invoice pushed is taken (status "S"). Also its customer query behind the
 * ESB (esb.getErpCustInfo.url): the customers a user gives (ErpCustInfo.json, records with
 * custAccountId, custAccountName, custAccountCode) of the name asked, else the customer of that name
 * as its one record, with no id or code, since the ERP's customers are not kept here. Also SAP's service-fee invoicing intake
 * (esb.push_sap_serv_fee.url): each service-fee bill pushed is taken (Returns.RESULT "S").
 */
package com.zenronix.standin.http;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInData;

@RestController
public class ErpInvoiceStandIn {

    @Autowired
    private Environment environment;

    @PostMapping(value = "/esb/erp/pushInvoice", produces = "application/json;charset=UTF-8")
    public String pushInvoice(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("status", "S");
        rsp.put("message", "成功");
        return rsp.toJSONString();
    }

    @PostMapping(value = "/esb/erp/custInfo", produces = "application/json;charset=UTF-8")
    public String custInfo(@RequestBody(required = false) String body) {
        String name = body == null ? null : JSONObject.parseObject(body).getString("customerName");
        java.util.List<JSONObject> given = StandInData.records(environment, "ErpCustInfo", "custAccountName", name);
        JSONObject customer = new JSONObject();
        customer.put("custAccountName", name);
        JSONObject rsp = new JSONObject();
        rsp.put("status", "S");
        rsp.put("custinfo", given.isEmpty() ? java.util.Collections.singletonList(customer) : given);
        return rsp.toJSONString();
    }

    @PostMapping(value = "/esb/sap/pushServFee", produces = "application/json;charset=UTF-8")
    public String pushServFee(@RequestBody(required = false) String body) {
        JSONObject returns = new JSONObject();
        returns.put("RESULT", "S");
        returns.put("DESC", "成功");
        JSONObject rsp = new JSONObject();
        rsp.put("Returns", returns);
        return rsp.toJSONString();
    }
}
