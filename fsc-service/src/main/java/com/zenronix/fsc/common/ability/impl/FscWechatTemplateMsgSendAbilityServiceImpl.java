/*
 * Builds a template message for a settlement order and posts it as JSON to a configured
 * message-centre URL. The request supplies the template ID and field name and value pairs. The
 * order is read from the database to address the message to its creator and to add its ID and
 * number. The HTTP call's outcome is mapped to "0000" or "8888" by isSuccess, which reads the
 * reply body. Missing inputs or an unknown order throw business exceptions. Transport errors and
 * rejected replies come back as "8888" replies instead.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscWechatTemplateMsgSendAbilityService;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgDataFieldBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendReqBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.SSLClient;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信模板消息发送：按模板ID与字段组装模板消息，发给结算单创建人，经消息中心接口（HTTP POST JSON）发送。
 * 响应 errcode=0 或 respCode=0000 视为成功。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWechatTemplateMsgSendAbilityService")
public class FscWechatTemplateMsgSendAbilityServiceImpl implements FscWechatTemplateMsgSendAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscWechatTemplateMsgSendAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * The placeholder has no default, so the bean cannot be created when this property is absent.
     */
    @Value("${FSC_WECHAT_TEMPLATE_MSG_SEND_URL}")
    private String wechatTemplateMsgSendUrl;

    @PostMapping("dealSendWechatTemplateMsg")
    @Override
    public FscWechatTemplateMsgSendRspBO dealSendWechatTemplateMsg(@RequestBody FscWechatTemplateMsgSendReqBO reqBO) {
        // Checks run in the order templateId, templateFieldList, fscOrderId, all with code 191000,
        // before any database read.
        if (StringUtils.isBlank(reqBO.getTemplateId())) {
            throw new FscBusinessException("191000", "入参templateId不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getTemplateFieldList())) {
            throw new FscBusinessException("191000", "入参templateFieldList不能为空");
        }
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参fscOrderId不能为空");
        }
        FscOrderPO qry = new FscOrderPO();
        qry.setFscOrderId(reqBO.getFscOrderId());
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qry);
        // An order ID with no matching row throws code 190000 with the ID in the message, and
        // nothing is sent.
        if (fscOrderPO == null) {
            throw new FscBusinessException("190000", "未查询到结算单信息：" + reqBO.getFscOrderId());
        }
        // The ordered JSONObject keeps fields in request order; fields [first="A", remark="B"]
        // become {"first":{"value":"A"},"remark":{"value":"B"}}, and a repeated field name keeps
        // only its last value.
        JSONObject data = new JSONObject(true);
        for (FscWechatTemplateMsgDataFieldBO fieldBO : reqBO.getTemplateFieldList()) {
            JSONObject value = new JSONObject();
            value.put("value", fieldBO.getFieldValue());
            data.put(fieldBO.getFieldName(), value);
        }
        JSONObject msg = new JSONObject(true);
        msg.put("templateId", reqBO.getTemplateId());
        // The receiver always comes from the stored order's creator, never from the request.
        msg.put("receiverUserId", fscOrderPO.getCreateOperId());
        msg.put("receiverUserName", fscOrderPO.getCreateOperName());
        msg.put("objId", fscOrderPO.getFscOrderId());
        msg.put("objNo", fscOrderPO.getOrderNo());
        msg.put("data", data);

        FscWechatTemplateMsgSendRspBO rspBO = new FscWechatTemplateMsgSendRspBO();
        String result;
        // Any exception from the POST becomes an "8888" reply carrying the exception message;
        // nothing is rethrown.
        try {
            result = SSLClient.doPost(wechatTemplateMsgSendUrl, msg.toJSONString());
        } catch (Exception e) {
            log.error("微信模板消息发送失败，结算单ID：{}", reqBO.getFscOrderId(), e);
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("微信模板消息发送失败：" + e.getMessage());
            return rspBO;
        }
        log.info("微信模板消息发送，入参：{}，响应：{}", msg.toJSONString(), result);
        // A reply that arrives but fails the check is also "8888", with the raw body in respDesc.
        if (isSuccess(result)) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("微信模板消息发送失败：" + result);
        }
        return rspBO;
    }

    /**
     * Returns true when the body parses as JSON with errcode 0 or respCode "0000", for example
     * {"errcode":0} or {"respCode":"0000"}.
     */
    private boolean isSuccess(String result) {
        if (StringUtils.isBlank(result)) {
            return false;
        }
        try {
            JSONObject rsp = JSONObject.parseObject(result);
            // Blank bodies, non-JSON text and replies such as {"errcode":1} all give false; parse
            // errors are swallowed rather than thrown.
            return Integer.valueOf(0).equals(rsp.getInteger("errcode")) || "0000".equals(rsp.getString("respCode"));
        } catch (Exception e) {
            return false;
        }
    }
}
