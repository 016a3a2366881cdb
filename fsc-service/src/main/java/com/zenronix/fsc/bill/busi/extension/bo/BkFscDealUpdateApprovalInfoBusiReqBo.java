/*
 * Request type naming the settlement order whose approval information is updated.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class BkFscDealUpdateApprovalInfoBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;
}
