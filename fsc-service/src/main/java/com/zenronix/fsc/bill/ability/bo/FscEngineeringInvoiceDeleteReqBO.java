/*
 * Request identifying the single finance order whose engineering invoice is deleted; Lombok
 * equality and hash code include the inherited base fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 工程发票删除
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscEngineeringInvoiceDeleteReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000062359803L;

    /**
     * 订单ID
     */
    private Long fscOrderId;
}
