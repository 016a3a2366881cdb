/*
 * Carries the filters for a paged query of payment-relation records, with the paging fields
 * inherited from FscReqPageBaseBO. Lombok's @Data generates the accessors, equals, hashCode and
 * toString, and callSuper = true makes equality also compare the inherited paging fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description : 联动-付款关联实体列表查询
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscLianDongQryFscRelPayInfoListByPageAbilityReqBO extends FscReqPageBaseBO {

    /**
     * A fixed serialVersionUID keeps serialized forms compatible while it stays unchanged.
     */
    private static final long serialVersionUID = 2417877299105271431L;
    private Long relPayId;
    private String relPayCode;
    private String applyPayId;
    private String applyPayNo;
    private Integer applyType;
    private BigDecimal applyMoney;
    private Integer applyState;
    private String supplierName;
    private Long supplierId;
    private BigDecimal applyPayedTotalMoney;
    private BigDecimal applyWaitPayMoney;
    private BigDecimal applyReductionPayMoney;
    private BigDecimal applyBillMoney;
    private BigDecimal applyNotBillMoney;
    private Integer relPayState;
    private Integer applyPayState;
    private Integer billState;
    private Date createTime;
    /**
     * These bounds are separate fields from createTime, so a caller can send an exact value, a
     * range, or nothing; all are nullable wrappers.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    private Date updateTime;
    private Date updateTimeStart;
    private Date updateTimeEnd;
    private Long updateOperId;
    private String updateOperName;
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;
    private String extend5;
    private String extend6;
    private String orderBy;
}
