/*
 * A standalone response with its own code and description strings, three Long identifiers and a
 * list of String ids in payFailIdList.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSyncFinanceDealPayResultRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Long sendPayOrderId;

    private List<String> payFailIdList;

    private String respCode;

    private String respDesc;

    private Long sendChargeId;
}
