/*
 * Row of relPayInvoiceId, a String applyPayId and an Integer delFlag; Lombok's equals and hashCode
 * use all three.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscRelPayInvoiceBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long relPayInvoiceId;

    private String applyPayId;

    private Integer delFlag;
}
