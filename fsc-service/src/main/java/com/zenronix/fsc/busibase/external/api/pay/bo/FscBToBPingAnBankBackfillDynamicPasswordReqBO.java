/*
 * Carries a request to backfill a dynamic password, made of member code, sub-account, modify type,
 * message order number and check code, plus tenant id and name; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 平安银行待办系统回填动态密码 请求实体类
 */
@Data
public class FscBToBPingAnBankBackfillDynamicPasswordReqBO implements Serializable {
    private static final long serialVersionUID = -3862893553933987615L;
    private String tranNetMemberCode; // 交易网会员代码
    private String subAcctNo; // 二级账户 平安系统生成的唯一标识
    private String modifyType; // 账户状态的修改类型
    private String messageOrderNo; // 通知消息序列号
    private String messageCheckCode; // 通知信息校验码
    private String reservedMsg; // 修改信息

    /**
     * Tenant fields are kept apart from the bank message fields above.
     */
    private Long sysTenantId;
    private String sysTenantName;
}
