/*
 * Serializable value holding a supplier id, an integer configuration type and an agreement number,
 * with Lombok-generated accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SkuInfoBo implements Serializable {

    /**
     * 供应商id
     */
    private Long supId;
    /**
     * 配置类型
     */
    private Integer configurationType;
    /**
     * 协议编号
     */
    private String agreementNo;
}
