/*
 * Callback request giving an audit result for one order, plus the id and name of the acting user.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscInPayBillCallbackBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Integer auditResult;

    private Long userId;

    private String userName;
}
