/*
 * Serializable record linking an invoice and its unified invoice id to one attachment's name and
 * path.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors and equality over all five fields, none of which is null-checked.
 */
@Data
public class FscUnifyInvoiceAccessBO implements Serializable {
    private static final long serialVersionUID = 790560281029298528L;

    //发票id
    private Long invoiceId;

    //发票号
    private String invoiceNum;

    //统一发票ID
    private Long unifyInvoiceId;

    //影响文件名
    private String attachmentName;

    //影响文件路径
    private String attachmentUrl;

}
