/*
 * Single-field holder for a receipt file name, used as the list element of the receipt-file
 * response.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscReceiptFileBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileName;
}
