/*
 * Paged list request adding Integer codes, a list of Long ids and two strings to its paged base;
 * Lombok equality includes the base.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSaleOrderApprovalListPageAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer queryType;

    private Integer sendState;

    private List<Long> stationsList;

    private String orderBusiType;

    private String auditOperName;
}
