/*
 * Request for the invoice check service, carrying invoice type, category code and digital invoice
 * details on top of the base request; equality and hash code also compare the inherited fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.InvoiceBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 发票原子服务的请求参数对象
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscInvoiceCheckAtomServiceReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = -272132790492940222L;
    /**
     * 发票类型，普通 或者 专票
     */
    private String invoiceType;
    /**
     * 发票种类，如电子发票、普通发票、专用发票
     */
    private Integer invoiceCategory;
    /**
     * 数电票的信息
     */
    private InvoiceBO invoiceBO;
}
