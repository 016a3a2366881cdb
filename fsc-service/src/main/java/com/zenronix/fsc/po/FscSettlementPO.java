/*
 * Settlement management record whose getters, setters, toString, equals and hashCode come from
 * Lombok annotations, so every declared field, including otherDay and the four ext fields, takes
 * part in equality.
 */
package com.zenronix.fsc.po;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 结算管理
 *
 */
 @Setter
@Getter
@ToString
@EqualsAndHashCode
public class FscSettlementPO {

    /**
     * 结算单
     */
    private Long settlementId;

    /**
     * 适用范围
     */
    private Integer skuScope;

    /**
     * 结算方式
     */
    private Integer settlementType;

    /**
     * 结算日期类型
     */
    private Integer settlementDateType;

    /**
     * 月
     */
    private Integer mouth;

    /**
     * 季度
     */
    private Integer quarter;

    private Integer otherDay;

    /**
     * 结算日
     */
    private Integer settlementDay;

    private Long ext1;

    private String ext2;

    private String ext3;

    private Long ext4;

}
