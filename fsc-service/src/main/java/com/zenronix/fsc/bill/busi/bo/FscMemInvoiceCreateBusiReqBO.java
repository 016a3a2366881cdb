/*
 * Bundles four persistence objects (order, order item, invoice and relation) into one
 * invoice-create request; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import lombok.Data;

/**
 * 发票添加入参
 */
@Data
public class FscMemInvoiceCreateBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7337553538416774396L;
    private FscOrderPO fscOrderPO;
    private FscOrderItemPO fscOrderItemPO;
    private FscOrderInvoicePO fscOrderInvoicePO;
    private FscOrderRelationPO fscOrderRelationPO;
}
