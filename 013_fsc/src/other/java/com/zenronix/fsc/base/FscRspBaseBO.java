/*
 * Serializable response bean holding a response code, its description and the affected order ids;
 * Lombok @Data generates its accessors, equals and hashCode.
 */
package com.zenronix.fsc.base;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 响应VO
 *
 */
@Data
public class FscRspBaseBO implements Serializable {

    private static final long serialVersionUID = 9067430778759546689L;

    /**
     * 响应编码
     */
    private String respCode;

    /**
     * 响应信息
     */
    private String respDesc;

    /**
     * 订单id
     */
    private List<Long> fscOrderIds;
}
