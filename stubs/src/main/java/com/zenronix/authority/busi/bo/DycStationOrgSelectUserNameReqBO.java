/*
 * Stand-in for DycStationOrgSelectUserNameReqBO of the platform's authority service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.authority.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycStationOrgSelectUserNameReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgIdWeb;

    private Long stationId;

    private List<Long> stationIds;

    private List<Long> commissionedUserIds;

    private List<Long> entrustUserIds;
}
