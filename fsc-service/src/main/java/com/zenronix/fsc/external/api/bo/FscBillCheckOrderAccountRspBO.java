package com.zenronix.fsc.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Same data as FscBillCheckOrderAccountRspBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillCheckOrderAccountRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * 成功标识
     */
    private String success;

    /**
     * 返回信息
     */
    private String resultMessage;

    /**
     * 返回码
     */
    private String resultCode;

    /**
     * 返回结果
     */
    private FscBillCheckOrderAccountInfoBO result;

    /**
     * 所属租户ID
     */
    private Long sysTenantId;

    /**
     * 所属租户名称
     */
    private String sysTenantName;
}
