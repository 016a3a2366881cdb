/*
 * Paged filter for settlement mode configuration. It holds trade org and purchase org identity by
 * id, code and name, the business type and settlement mode, the adjustment time and user, an
 * Integer deleteFlag, and the org scope strings.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQrySettlementModeListBusiReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private String isProfessionalOrgExt;

    private String orgCodeIn;

    private Long tradeOrgId;

    private String tradeOrgCode;

    private String tradeOrgName;

    private String businessType;

    private Long purchaseOrgId;

    private String purchaseOrgCode;

    private String purchaseOrgName;

    private String settlementMode;

    private Date adjustmentTime;

    private Long adjustmentUserId;

    private String adjustmentUserName;

    private Integer deleteFlag;
}
