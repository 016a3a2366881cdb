/*
 * Holds one row of order, receipt and matching data exchanged as JSON, with every field bound by
 * fastjson @JSONField to an uppercase key equal to its own name. Lombok @Data supplies accessors,
 * equals, hashCode and toString, and the class has no logic, so callers fill and read the fields
 * directly. Price, quantity and amount fields use BigDecimal to keep exact decimal values.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscUnifySettleMaterialBO implements Serializable {
    /**
     * Fixed serialization version, so changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 531246495821186503L;
    /**
     * 订单头ID
     */
    @JSONField(name = "PO_HEADER_ID")
    private Long PO_HEADER_ID;

    /**
     * 订单行ID
     */
    @JSONField(name = "PO_LINE_ID")
    private Long PO_LINE_ID;

    /**
     * 订单行号
     */
    @JSONField(name = "PO_LINE_LOCATION_ID")
    private String PO_LINE_LOCATION_ID;

    /**
     * PO_RELEASE_ID
     */
    @JSONField(name = "PO_RELEASE_ID")
    private String PO_RELEASE_ID;

    /**
     * RELEASE_NUM
     */
    @JSONField(name = "RELEASE_NUM")
    private String RELEASE_NUM;
    /**
     * 入库单ID
     */
    @JSONField(name = "RCV_TRANSACTION_ID")
    private Long RCV_TRANSACTION_ID;

    /**
     * 付款类型
     */
    @JSONField(name = "SHIPMENT_TYPE_DSP")
    private String SHIPMENT_TYPE_DSP;

    /**
     * 采购单价
     */
    @JSONField(name = "PO_UNIT_PRICE")
    private BigDecimal PO_UNIT_PRICE;

    /**
     * 匹配数量
     */
    @JSONField(name = "MATCH_NUM")
    private BigDecimal MATCH_NUM;

    /**
     * 当前入库单金额
     */
    @JSONField(name = "MATCH_AMOUNT")
    private BigDecimal MATCH_AMOUNT;

    /**
     * 公司代码
     */
    @JSONField(name = "ORG_ID")
    private Long ORG_ID;

    /**
     * 公司名称
     */
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    /**
     * 财务执行号
     */
    @JSONField(name = "EG_BALANCE_NUM")
    private String EG_BALANCE_NUM;
}
