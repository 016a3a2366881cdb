/*
 * Pairs an order id with its receiving address text; both fields may be null.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscOrderReceivePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private String receiveAddr;
}
