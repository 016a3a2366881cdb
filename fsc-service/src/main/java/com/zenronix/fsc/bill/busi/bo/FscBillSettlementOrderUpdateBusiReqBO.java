/*
 * Request to update a settlement order, carrying the order id, the confirmed invoice ids and the
 * tenant; Lombok generates the accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillSettlementOrderUpdateBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7057386798155059128L;

    private Long fscOrderId;

    /**
     * 确认成功的发票id
     * */
    private List<Long> invoiceIds;

    private Long sysTenantId;

    private String sysTenantName;

}
