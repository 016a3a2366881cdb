/*
 * Response of qryCatalogInfo whose catalogMap has Long keys and String values; equals and hashCode
 * also call the FscRspBaseBO versions.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUccCatalogBatchQryRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 2540759707572631191L;

    private Map<Long, String> catalogMap;
}
