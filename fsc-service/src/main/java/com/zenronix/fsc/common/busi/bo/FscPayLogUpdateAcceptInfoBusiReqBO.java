/*
 * Request that links an order id to acceptance data: an accept id, an accept code and an
 * erpAcceptCode.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayLogUpdateAcceptInfoBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Long acceptId;

    private String acceptCode;

    private String erpAcceptCode;
}
