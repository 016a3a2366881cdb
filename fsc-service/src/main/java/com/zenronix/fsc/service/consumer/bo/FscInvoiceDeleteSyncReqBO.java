/*
 * Serializable payload holding one fscOrderId, with Lombok @Data supplying getters, setters and
 * value equality.
 */
package com.zenronix.fsc.service.consumer.bo;

import lombok.Data;

import java.io.Serializable;

/**
* @Description: 发票校验状态删除通知接收入参BO
*/
@Data
public class FscInvoiceDeleteSyncReqBO implements Serializable {
    private static final long serialVersionUID = -619125445330242405L;
    /**
     * A boxed Long, so an absent value reads as null rather than zero.
     */
    private Long fscOrderId;
}
