/*
 * Serializable settlement-mode configuration row: a coded business type and mode with String
 * display forms, a config id, trade and purchase organisations, and an adjustment time and user
 * name. It extends nothing, so Lombok equality checks only these fields.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class FscSettlementModeConfigBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String businessType;

    private String settlementMode;

    private String businessTypeStr;

    private String settlementModeStr;

    private Long configId;

    private Long tradeOrgId;

    private String tradeOrgCode;

    private String tradeOrgName;

    private Long purchaseOrgId;

    private String purchaseOrgCode;

    private String purchaseOrgName;

    private Date adjustmentTime;

    private String adjustmentUserName;
}
