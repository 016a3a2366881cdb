/*
 * Carries the bank's return code, message, sequence number, reserved field and failure reason,
 * plus tenant fields, on top of FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

/**
 * 平安银行待办系统回填动态密码 返回实体类
 */
@Data
public class FscBToBPingAnBankBackfillDynamicPasswordRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3862893553933987615L;
    /**
     * Lombok still generates getTxnReturnCode-style accessors from these capitalized names.
     */
    private String TxnReturnCode; // 返回业务代码
    private String ReservedMsg; // 保留域
    private String TxnReturnMsg; // 返回描述
    private String CnsmrSeqNo; // 消息流水号
    private String failReason; // 失败原因

    private Long sysTenantId;
    private String sysTenantName;

}
