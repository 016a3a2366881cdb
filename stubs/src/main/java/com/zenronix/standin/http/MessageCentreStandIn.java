/*
 * Stand-in for the platform's message centre and the outside message gateways (SMS, mail, to-do
 * notes, WeChat templates, the BEWG unified message ESB), which ADJUST_SEND_MESSAGE_URL, notice.url,
 * FSC_SEND_MESSAGE_AND_NOTE_URL, FSC_WECHAT_TEMPLATE_MSG_SEND_URL, BEWG_MESSAGE_INFO_URL and
 * SEND_ZESP_MESSAGE_URL point at this program's port. Every message is taken: respCode "0000"
 * (message centre), code "0" (the notify API's SMS), errcode 0 (WeChat)
 * or the XML <Code>0</Code> (BEWG), with a new message id; nothing is delivered.
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;

@RestController
public class MessageCentreStandIn {

    /** Message centre and to-do/SMS notes (JSON). */
    @PostMapping(value = {"/message/adjust", "/message/note"}, produces = "application/json;charset=UTF-8")
    public String message(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("respCode", "0000");
        rsp.put("respDesc", "成功");
        rsp.put("msgId", String.valueOf(Sequence.getInstance().nextId()));
        return rsp.toJSONString();
    }

    /** WeChat template message. */
    @PostMapping(value = "/msg/wechat/template/send", produces = "application/json;charset=UTF-8")
    public String wechat(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("errcode", 0);
        rsp.put("errmsg", "ok");
        rsp.put("respCode", "0000");
        rsp.put("msgid", Sequence.getInstance().nextId());
        return rsp.toJSONString();
    }

    /** BEWG unified message ESB (XML in, XML out). */
    @PostMapping(value = "/message/info", produces = "text/xml;charset=UTF-8")
    public String bewg(@RequestBody(required = false) String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Response><Code>0</Code><Message>成功</Message><MsgId>"
                + Sequence.getInstance().nextId() + "</MsgId></Response>";
    }

    /** The notify API's SMS (JSON): code "0". */
    @PostMapping(value = "/notifyApi/sendZespMessage", produces = "application/json;charset=UTF-8")
    public String zespMessage(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("code", "0");
        rsp.put("message", "成功");
        return rsp.toJSONString();
    }
}
