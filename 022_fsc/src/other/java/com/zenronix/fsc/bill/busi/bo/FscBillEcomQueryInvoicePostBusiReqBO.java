/*
 * Holds the identifiers that an e-commerce invoice-post query is made with.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also compares the inherited FscReqBaseBO fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomQueryInvoicePostBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7191934364646514180L;
    //唯一标识
    private String markId;
    //供应商ID
    private Long supplierId;
    //组织ID
    private Long proOrgId;
}
