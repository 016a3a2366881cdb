/*
 * Request holder carrying frontSeqNo, a list of bank check ids and a tenant id, with
 * Lombok-generated accessors.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillWithdrawalOrderPdfBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String frontSeqNo;

    private List<Long> bankCheckIds;

    private Long sysTenantId;
}
