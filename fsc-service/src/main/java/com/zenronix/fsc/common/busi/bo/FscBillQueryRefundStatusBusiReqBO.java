/*
 * Holds one bank refund record and the tenant id for querying the status of that refund.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.po.FscBankRefundRecodePO;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillQueryRefundStatusBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private FscBankRefundRecodePO fscBankRefundRecodePO;

    private Long sysTenantId;
}
