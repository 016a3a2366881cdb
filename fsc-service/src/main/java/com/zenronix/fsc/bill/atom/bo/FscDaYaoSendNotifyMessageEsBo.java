/*
 * Serializable Lombok data holder describing one notification: sender and receiver user ids,
 * content and subject, an authorization query, an inner message, template and notify codes,
 * parameter JSON and a notify way.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.umc.general.ability.bo.SendInnerMessageBO;
import lombok.Data;

import java.io.Serializable;

@Data
public class FscDaYaoSendNotifyMessageEsBo implements Serializable {
    private static final long serialVersionUID = -164619521709915931L;

    /**
     * 发送用户id
     */
    private Long sendId;

    /**
     * 接收用户id
     */
    private Long recId;
    private FscDaYaoSelectAuthDistributeReqBO umcSelectAuthDistributeAbilityReqBO;

    private String content;

    private String subject;

    private SendInnerMessageBO sendInnerMessageBO;
    private String templateCode;
    private String notifyCode;
    private JSONObject paramJson;

    private String notifyWay;
}
