/*
 * Sync request naming a tenant by id and name, with both a single bankCheckId field and a
 * bankCheckIdList field.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBankCheckItemSyncEsAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long sysTenantId;

    private String sysTenantName;

    private Long bankCheckId;

    private List<Long> bankCheckIdList;
}
