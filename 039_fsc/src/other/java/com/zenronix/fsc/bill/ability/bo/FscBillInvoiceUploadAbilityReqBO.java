/*
 * Request payload for uploading the invoice of one order. It carries a data file location, the
 * local paths of the electronic invoice and its PDF, OFD and XML forms, and the file name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceUploadAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3501264928615966502L;

    /**
     * Boxed Long, so it is null until set.
     */
    private Long orderId;

    /**
     * 数据文件
     */
    private String dataFileUrl;

    /**
     * 发票电子文件本地路径
     */
    private String eInvoiceUrl;

    /**
     * 发票电子文件pdf本地路径
     */
    private String pdfInvoiceUrl;

    /**
     * 发票电子文件ofd本地路径
     */
    private String ofdInvoiceUrl;

    /**
     * 发票电子文件xml本地路径
     */
    private String xmlInvoiceUrl;

    /**
     * 发票电子文件文件名称
     */
    private String eInvoiceName;

}
