/*
 * Serializable request with an order id, an integer order flow, business name and code, and a
 * string-keyed map of extra values.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderStatusStartBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<String,Object> paramMap;

    private Long orderId;

    private Integer orderFlow;

    private String busiName;

    private String busiCode;
}
