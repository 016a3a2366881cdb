/*
 * Request to cancel invoicing on one settlement order, carrying the order id, its document state
 * and a map of extra input parameters keyed by name.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Map;

@Data
public class FscBillInvoiceCancelBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1892013665057411347L;
    /**
     * 结算业务单id
     */
    private Long fscOrderId;
    /**
     * 单据状态
     */
    private Integer orderState;
    /**
     * 入参
     */
    private Map<String, Object> paramMap;
}
