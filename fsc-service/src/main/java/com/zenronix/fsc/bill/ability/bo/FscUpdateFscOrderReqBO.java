/*
 * Request input for updating a settlement order's PDF address, carrying the settlement order id
 * and the new PDF URL on top of the base request fields. Equality ignores fields inherited from
 * FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 结算更新pdf地址入参
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscUpdateFscOrderReqBO extends FscReqBaseBO {

    /* 结算id */
    private Long fscOrderId;

    /* pdf地址 */
    private String fscOrderPdfUrl;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderPdfUrl() {
        return fscOrderPdfUrl;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderPdfUrl(final String fscOrderPdfUrl) {
        this.fscOrderPdfUrl = fscOrderPdfUrl;
    }
}
