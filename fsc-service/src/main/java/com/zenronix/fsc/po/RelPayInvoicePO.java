/*
 * Lombok data holder tying a relPayInvoiceId to a String applyPayId, with delFlag and orderBy
 * fields.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class RelPayInvoicePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String applyPayId;

    private Long relPayInvoiceId;

    private Integer delFlag;

    private String orderBy;
}
