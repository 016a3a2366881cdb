/*
 * Request for invoice data, naming an FSC document id together with a supplier id and a purchasing
 * organization id; Lombok supplies the accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Base request fields also count in equality.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGetInvoiceDataBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7085964127146759460L;

    /**
     * FSC单据id
     */
    private Long fscOrderId;
    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 采购组织id
     */
    private Long proOrgId;
}
