/*
 * Serializable pair of a file name and its URL; with no base class, Lombok's equality compares
 * just these two.
 */
package com.zenronix.fsc.bill.ability.bo.invest;

import java.io.Serializable;

import lombok.Data;

/**
 * 发票附件同步入参
 */
@Data
public class FscInvestInvoiceFileSyncReqParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 附件名称
     */
    private String fileName;

    /**
     * 附件地址
     */
    private String fileUrl;
}
