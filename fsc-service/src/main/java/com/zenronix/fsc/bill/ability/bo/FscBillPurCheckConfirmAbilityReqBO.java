/*
 * Request for confirming a purchase check statement. It carries the statement id, the invoicing
 * text and a group invoice object, plus related detail rows split into three RelOrderBO lists for
 * added, updated and deleted rows.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillPurCheckConfirmAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -347106230023983757L;
    /**
     * 采购对帐单id
     */
    private Long orderId;
    /**
     * 开票要求
     */
    private String invoiceRequire;


    /**
     * 集团统一发票
     */
    private FscOderInvoiceBO fscOderInvoiceBO;
    /**
     * 新增关联明细  insert
     */
    private List<RelOrderBO> addRelOrderList;

    /**
     * 最近一次跟新的明细
     */
    private List<RelOrderBO> updateRelOrderList;

    /**
     * 删除的明细
     */
    private List<RelOrderBO> deleteRelOrderList;

    private Long fscOrderId;
}
