/*
 * Plain serializable request object that carries a settlement bill's header data, a list of line
 * items and refund details, with no behaviour of its own. Callers fill it through the
 * Lombok-generated setters, and a receiving service reads it back through the getters.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so two
 * requests are equal only when their item lists are equal as well.
 */
@Data
public class FscDealReceiveInfoByNcAbilityServiceReqBO implements Serializable {

    /**
     * A fixed value keeps the serialized form stable across recompiles, and changing it makes
     * already-serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -130363176918356728L;
    /**
     * 订单id
     */
    private Long fscOrderId;
    /**
     *结算单编码--是封装信息
     */
    private String fscOrderNo;
    /**
     *单据主键
     */
    private String pkOrg;
    /**
     *单据编号
     */
    private String billno;
    /**
     *结算单创建时间
     */
    private Date billdate;
    /**
     *单据状态
     */
    private String billstatus;
    /**
     *制单人
     */
    private String billmaker;
    /**
     *部门主键
     */
    private String pkDeptid;
    /**
     *客户
     */
    private String customer;
    /**
     *币种信息
     */
    private String pkCurrtype;
    /**
     *总金额
     */
    private BigDecimal money;
    /**
     * 事业部
     */
    private String soDepidV;
    /**
     *单据转态
     */
    private String approvestatus;
    /**
     *收款受益部门，销售部门
     */
    private String def18;
    /**
     *销售渠道
     */
    private String def70;
    /**
     *单据号度量参照
     */
    private String paybillno;
    /**
     *支付结算时间
     */
    private Date settledate;
    /**
     *sap中合计
     */
    private String def45;
    /**
     * 子表单
     */
    private List<FscDealReceiveInfoByNcItemBO> items;

    /**
     * 退款单号
     */
    private String refundPayNo;
    /**
     * 退款类型，1：返利 2：退货
     */
    private Integer refundPayType;
    /**
     * 退款单主键
     */
    private Long returnPayId;
}
