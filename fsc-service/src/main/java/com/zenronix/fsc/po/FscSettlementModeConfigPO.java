/*
 * Lombok data holder for a settlement mode set for a trade org, purchase org and business type. It
 * records who adjusted the mode and when, plus create and update audit fields.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSettlementModeConfigPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long configId;

    private String tradeOrgName;

    private String purchaseOrgName;

    private String businessType;

    private String settlementMode;

    private Date adjustmentTime;

    private Long adjustmentUserId;

    private String adjustmentUserName;

    private Long createId;

    private String createName;

    private Date createTime;

    private Integer deleteFlag;

    /**
     * The trade org and the purchase org each carry an id, a code and a name; nothing here keeps
     * the three in step.
     */
    private Long tradeOrgId;

    private String tradeOrgCode;

    private Long purchaseOrgId;

    private String purchaseOrgCode;

    private Long updateId;

    private String updateName;

    private Date updateTime;
}
