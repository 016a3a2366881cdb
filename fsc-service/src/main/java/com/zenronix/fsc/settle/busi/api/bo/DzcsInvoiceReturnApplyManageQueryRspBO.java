/*
 * Response for an invoice-return management query, holding type and status descriptions, a
 * purchase project name and a list of invoice rows.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DzcsInvoiceReturnApplyManageQueryRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String typeDescr;

    private String statusDescr;

    private String purchaseProjectName;

    private List<DzcsInvoiceReturnSaleInvoiceInfoRspBO> invoices;
}
