/*
 * Paged request whose paging comes from FscReqPageBaseBO. It adds an Integer queryType, a list of
 * Long ids in stationsList, a createOrgName string and an orderBusiType string.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderApprovalListPageAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer queryType;

    private List<Long> stationsList;

    private String createOrgName;

    private String orderBusiType;
}
