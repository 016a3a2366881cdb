/*
 * Serializable request object that gathers an order record, its order-invoice link, an approval id
 * and number, a state code, and lists of invoices, invoice items, order relations and order items;
 * it is the argument type of createFscOrderPdf in FscBillOrderCreatePdfBusiService.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscBillCreateOrderPdfReqBO implements Serializable {
    private static final long serialVersionUID = -7588318820790533593L;
    private FscOrderPO fscOrderPo;
    private FscOrderInvoicePO fscOrderInvoicePo;
    private Long fscOrderApprovalId;
    private String fscOrderApprovalNo;
    private Integer fscOrderState;
    private List<FscInvoicePO> fscInvoicePOS;
    private List<FscInvoiceItemPO> fscInvoiceItemPOS;
    List<FscOrderRelationPO> fscOrderRelationPOS;
    List<FscOrderItemPO> fscOrderItemPOS;
}
