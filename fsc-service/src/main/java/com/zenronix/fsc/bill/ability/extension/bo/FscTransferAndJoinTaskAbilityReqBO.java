/*
 * Serializable request bean carrying the target user, organisation, station, role and company (ids
 * and names), plus an order id and task ids; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscTransferAndJoinTaskAbilityReqBO implements Serializable {

    private static final long serialVersionUID = -1553092560239307394L;

    private String transferUserId;

    private String transferUserName;

    private String transferOrgId;

    private String transferOrgName;

    private String transferStationCode;

    private String transferStationName;

    private String transferRoleId;

    private String transferRoleName;

    private Integer type;

    private Long orderId;

    /**
     * Carries several task entries, separate from the single taskId field below.
     */
    private List<FscEacRuTaskAbilityBO> taskList;

    private Long taskId;

    private String transferCompanyId;

    private String transferCompanyName;

}
