/*
 * Response with a result code, the resulting fsc order ids, a single fsc order id and a url; it
 * has no description field.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayBillCreateAndPayCmBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private List<Long> resultFscOrderIds;

    private Long fscOrderId;

    private String url;
}
