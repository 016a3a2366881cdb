/*
 * Request bean of qryCatalogInfo that holds the catalogIds list to look up.
 */
package com.zenronix.fsc.external.api.ucc.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUccCatalogBatchQryReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> catalogIds;
}
