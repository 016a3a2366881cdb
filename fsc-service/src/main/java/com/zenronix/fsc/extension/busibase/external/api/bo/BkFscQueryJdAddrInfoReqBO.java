/*
 * Serializable request holding a supplier id, kept as a string, and an address text.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscQueryJdAddrInfoReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String supplierId;

    private String address;
}
