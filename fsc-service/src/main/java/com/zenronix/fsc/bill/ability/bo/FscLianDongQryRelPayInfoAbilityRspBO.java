/*
 * Carries one payment attachment relation record, with its application amounts and states, back to
 * callers as a response object. Lombok @Data generates the accessors, equals, hashCode and
 * toString, and callSuper = true makes equals and hashCode also compare the fields inherited from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 联动查询挂接关系信息能力 RspBO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscLianDongQryRelPayInfoAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2417877299105271431L;


    private Long relPayId;

    /**
     * 挂接编号
     */
    private String relPayCode;

    /**
     * 申请挂接单ID
     */
    private String applyPayId;

    /**
     * 申请挂接单编号
     */
    private String applyPayNo;

    /**
     * 挂接申请类型
     */
    private Integer applyType;
    /**
     * Each Str field sits beside an integer code, and no logic here derives one from the other, so
     * the caller must set both.
     */
    private String applyTypeStr;

    /**
     * 挂接申请金额
     */
    private BigDecimal applyMoney;


    /**
     * 挂接申请状态
     */
    private Integer applyState;

    private String applyStateStr;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 此挂接关系下，申请挂接单已挂接总金额
     */
    private BigDecimal applyPayedTotalMoney;

    /**
     * 此挂接关系下，申请挂接单待挂接金额
     */
    private BigDecimal applyWaitPayMoney;

    /**
     * 此挂接关系下，申请挂接单冲减金额
     */
    private BigDecimal applyReductionPayMoney;

    /**
     * 此挂接关系下，申请挂接单开票金额
     */
    private BigDecimal applyBillMoney;

    /**
     * 此挂接关系下，申请挂接单未开票金额
     */
    private BigDecimal applyNotBillMoney;


    /**
     * 挂接关系状态
     */
    private Integer relPayState;
    private String relPayStateStr;

    /**
     * 挂接申请单(明细)状态
     */
    private Integer applyPayState;
    private String applyPayStateStr;

    /**
     * 挂接关系开票状态
     */
    private Integer billState;
    private String billStateStr;


    private Date createTime;

    /**
     * Held apart from createTime, and nothing here checks that the start comes before the end.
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

    /**
     * A plain string whose format this class does not enforce.
     */
    private String orderBy;

}
