/*
 * Request that names one order id to push, along with an initFlag string and an agent account.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPushYcPayBillBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private String initFlag;

    private String agentAccount;
}
