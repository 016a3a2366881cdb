/*
 * Response data object returned after adding red invoice confirmation orders, carrying the
 * resulting invoice ids, red apply ids and tenant.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillRedInvoiceConfirmOrderAddRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -8221851548445660310L;
    private List<Long> invoiceIds;
    private List<String> redApplyIds;
    private Long sysTenantId;
    private String sysTenantName;
}
