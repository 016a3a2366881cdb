/*
 * Request for qryCatalogInfo holding the catalogIds to look up in one batch; Lombok generates its
 * accessors.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscUccCatalogBatchQryReqBO implements Serializable {

    private static final long serialVersionUID = 1872944405870697369L;

    private List<Long> catalogIds;
}
