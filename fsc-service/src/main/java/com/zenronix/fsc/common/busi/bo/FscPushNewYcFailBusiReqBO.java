/*
 * Input for handling a failed push: payment order key, pricing ID, failure message and an Integer
 * push type; it implements Serializable directly rather than extending FscReqBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import lombok.Data;

/**
 * 功能描述：推送失败处理 服务入参
 */
@Data
public class FscPushNewYcFailBusiReqBO implements Serializable {

    private static final long serialVersionUID = -621453538416774396L;
    /**
     * 付款单主键
     */
    private Long fscOrderId;
    /**
     * 计价标id
     */
    private Long chargeId;
    /**
     * 失败原因
     */
    private String failMsg;
    /**
     * 推送类型
     */
    private Integer pushType;

}
