/*
 * Request carrying a tenant id and name plus start and end dates, kept as plain strings; Lombok
 * @Data generates accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscCancelOrderNoticeTaskAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 8458560288380086246L;
    private Long sysTenantId;
    private String startDate;//开始日期
    private String endDate;//结束日期

    private String sysTenantName;
}
