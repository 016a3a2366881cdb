/*
 * Lombok @Data supplies getters, setters, equals, hashCode and toString over every field, so two
 * copies of the same row compare equal field by field.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/** A contract of the LianDong contract list: the stored fields of the FscContractPO rows it is copied from. */
@Data
public class ContractListBo implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long id;
    private Long purchaseOrderId;
    private String ctrctCode;
    private String ctrctName;
    private String ctrctFrgsCode;
    private String ctrctKsdaCode;
    private String ctrctFrgsId;
    private String ctrctKsdaId;
    private String ctrctFrgsName;
    private String ctrctKsdaName;
    private Date ctrctCreateTime;
    private Date ctrctUpdateTime;
    private Date ctrctStartTime;
    private Date ctrctEndTime;
    private String ctrctPdfUrl;
    private String ctrctType;
    /**
     * BigDecimal.equals is scale-sensitive, so an amount of 10.0 and one of 10.00 make these
     * objects unequal.
     */
    private BigDecimal ctrctAmount;
    private Date createTime;
    private Long createOperId;
    private Date updateTime;
    private Long updateOperId;
    /**
     * Integer rather than int, so an unset flag stays null instead of reading as zero.
     */
    private Integer isDel;
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;
    private String extend5;
    private String extend6;
}
