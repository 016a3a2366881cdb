/*
 * Lombok data holder for a history entry tied to an fscOrderId and an objId within one tenant.
 */
package com.zenronix.fsc.po;

import java.util.ArrayList;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscWriteOffEntityAccountHistoryPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long historyId;

    private Long sysTenantId;

    private String sysTenantName;

    private Long fscOrderId;

    /**
     * The field is declared as ArrayList, so its setter rejects a plain List; wrap one first with
     * new ArrayList<>(list).
     */
    private ArrayList<Integer> applyStatusList;

    private Long objId;
}
