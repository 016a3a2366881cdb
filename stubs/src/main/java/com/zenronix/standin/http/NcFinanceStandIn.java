/*
 * Stand-in for the NC finance system (receivable/payable estimates, invoice applications) and the
 * interface platform (JKPT) in front of it, which nc.PUSH_* and esb.PUSH_ORDER_NC_JKPT_URL point at
 * this program's port, and the ERP's service-fee order web service (FSC_ESB_ERP_PUSH_SERVICE_FEE_URL).
 * Each push is taken: successful "Y" from NC, one result with success true from the interface
 * platform, E_MSGTY "S" with a new delivery number from the web service.
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;

@RestController
public class NcFinanceStandIn {

    @PostMapping(value = {"/nc/PUSH_PUSH_SHOULD_PAY_OR_CREATE_ORDER_URL", "/nc/PUSH_SHOULD_PAY_URL"}, produces = "application/json;charset=UTF-8")
    public String nc(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("successful", "Y");
        rsp.put("resultdescription", "成功");
        return rsp.toJSONString();
    }

    @PostMapping(value = "/esb/nc/pushOrder", produces = "application/json;charset=UTF-8")
    public String interfacePlatform(@RequestBody(required = false) String body) {
        JSONObject result = new JSONObject();
        result.put("success", true);
        result.put("resultMessage", "成功");
        JSONObject item = new JSONObject();
        item.put("result", result);
        JSONArray list = new JSONArray();
        list.add(item);
        JSONObject rsp = new JSONObject();
        rsp.put("resultList", list);
        return rsp.toJSONString();
    }

    /** Service-fee sale order (SOAP, MT_ESB_15495CreateSDOder_OB): taken, with a new delivery number. */
    @PostMapping(value = "/ws/dealServiceCharge/v1", produces = "text/xml;charset=UTF-8")
    public String serviceFee(@RequestBody(required = false) String body) {
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                + "<MT_ESB_15495CreateSDOder_IB><RESP><E_MSGTY>S</E_MSGTY><E_MSGTX>成功</E_MSGTX><VBELN>"
                + Sequence.getInstance().nextId() + "</VBELN></RESP></MT_ESB_15495CreateSDOder_IB></soapenv:Body></soapenv:Envelope>";
    }
}
