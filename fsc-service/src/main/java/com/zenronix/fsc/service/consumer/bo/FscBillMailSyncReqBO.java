/*
 * Serializable payload holding one fscOrderId, with Lombok @Data generating accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.service.consumer.bo;

import lombok.Data;

import java.io.Serializable;

/**
* @Description: 财务账单数据获取通知接收入参BO
*/
@Data
public class FscBillMailSyncReqBO implements Serializable {
    private static final long serialVersionUID = -619125445330242405L;
    private Long fscOrderId;
}
