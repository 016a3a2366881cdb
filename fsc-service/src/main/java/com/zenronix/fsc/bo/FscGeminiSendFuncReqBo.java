/*
 * Request to send a notification under a task code. It carries a title, JSON data, either a
 * receiver list or a member-centre parameter, the sender, and optional send channels. @Data
 * generates accessors, equals, hashCode and toString from these fields only, so the inherited
 * FscReqBaseBO fields are left out of equals and hashCode.
 */
package com.zenronix.fsc.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.List;

@Data
public class FscGeminiSendFuncReqBo extends FscReqBaseBO {

    @DocField(value = "任务编码（对应通知类型编码）", required = true)
    private String taskCode;

    @DocField(value = "消息标题（此字段的值将覆盖模板配置的标题）", required = true)
    private String title;

    @DocField(value = "值(JSON串)", required = true)
    private String data;

    @DocField(value = "接受方列表（此字段优于umcParam，若有值将不会查询会员中心）")
    private List<FscGeminiSendFuncReqReceiveBo> receivers;

    @DocField(value = "会员中心透传入参")
    private String umcParam;

    @DocField(value = "发送人", required = true)
    private String sendId;

    @DocField(value = "发送人名称")
    private String sendName;

    @DocField(value = "发送方式 （为空时取任务配置的推送方式） 通知中心有黑白名单、发送频率拦截，不一定所有的发送方式都会触发")
    private List<String> sendType;

    @DocField(value = "扩展参数 （特殊通知渠道传值用）")
    private String extendParamJson;
}
