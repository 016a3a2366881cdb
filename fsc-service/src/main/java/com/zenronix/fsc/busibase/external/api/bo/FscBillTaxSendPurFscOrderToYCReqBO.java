/*
 * Bundles one outgoing request: a settlement header plus lists of invoice, verification,
 * attachment and contract-line items, with an employee ID, a raw data string and an authorization
 * token, and Lombok's @Data supplies its accessors.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscBillTaxSendPurFscOrderToYCReqBO implements Serializable {

    private static final long serialVersionUID = -436991309250015362L;

    //采购结算单
    private FscBillTaxSendPurFscOrderToYCBO purchaseSettlement;

    //发票
    private List<FscBillTaxSendPurFscOrderToYCInvoiceItemBO> invoice;

    //预算
    private List<FscBillTaxSendPurFscOrderToYCVerificationBO> advanceCharge;

    //	员工ID
    private Long ycUserId;

    //附件
    private List<FscBillTaxSendPurFscOrderToYCAnnexBO> fileList;

    //合同行
    private List<FscBillTaxSendPurFscOrderItemToYCBO> conLine;

    //请求数据
    private String data;

    //授权码
    private String token;
}
