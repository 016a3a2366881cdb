/*
 * Request holding a data string and token, plus one settlement-info head object and a list of
 * invoice-item objects for the push.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscTracfficInvoicePushYcParamReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String data;

    private String token;

    private FscBillTaxSendSaleFscOrderToYCSettlementInfoBO headBO;

    private List<FscBillTaxSendSaleFscOrderToYCInvoiceItemBO> itemBOList;
}
