/*
 * Single-field Serializable holder of a guid, the list element of both folder upload responses.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceInvoiceFolderUploadRspBoData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String guid;
}
