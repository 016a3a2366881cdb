/*
 * Serializable Lombok data holder for authorization distribution query criteria: a role, an
 * identity, an organisation, a station and a list of organisation ids.
 */
package com.zenronix.fsc.bill.atom.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscDaYaoSelectAuthDistributeReqBO implements Serializable {

    private static final long serialVersionUID = -25673201162804L;

    private Long roleId;

    /**
     * 授权身份
     */
    private String authIdentity;

    /**
     * 组织id
     */
    private Long orgId;

    /**
     * 岗位id
     */
    private Long stationId;

    private List<Long> orgIds;
}
