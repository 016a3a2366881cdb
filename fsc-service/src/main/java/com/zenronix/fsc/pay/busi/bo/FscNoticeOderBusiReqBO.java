/*
 * Notice request for one pay order, with a Boolean confirm flag and the acting user's id and name.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscNoticeOderBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long payOrderId;

    private Boolean payConfirmFlag;

    private Long userId;

    private String userName;
}
