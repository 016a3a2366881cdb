/*
 * Implements Serializable directly instead of extending FscReqBaseBO. It carries an order id, a
 * charge id, a failure message and an integer push type.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscPushUnifyFailBusiReqBO implements Serializable {

    private static final long serialVersionUID = -621453538416774396L;

    private Long fscOrderId;

    private Long chargeId;

    private String failMsg;

    private Integer pushType;
}
