/*
 * Serializable holder for a list of invoice entries, nested inside each pay order's fscOrderInfo
 * list.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscBillUnWithdrawalFscOrderBO implements Serializable {

    private static final long serialVersionUID = 2482804900763046996L;

    private List<FscBillUnWithdrawalInvoiceBO> invoiceInfo;

}
