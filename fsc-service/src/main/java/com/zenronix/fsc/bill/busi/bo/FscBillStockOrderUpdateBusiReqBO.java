/*
 * Request to update a stock order, identified by order id and scoped by tenant; Lombok supplies
 * the accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillStockOrderUpdateBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7057386798155059128L;

    private Long fscOrderId;

    private Long sysTenantId;

    private String sysTenantName;

}
