/*
 * Holds one stock receipt record linked to an order, supplier and purchaser, with its amounts and
 * creation time. Lombok @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscStockPO implements Serializable {
    /**
     * A fixed ID keeps Java serialization from deriving a new one whenever the class changes.
     */
    private static final long serialVersionUID = 1974788187366008768L;
    private Long id;
    /**
     * 订单id
     */
    private Long fscOrderId;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 收货单号
     */
    private String stockNo;

    private String stockStore;
    /**
     * 收货标识
     */
    private Integer stockFlag;
    /**
     * 供应商id
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 所属机构id
     */
    private Long purchaserId;
    /**
     * 所属机构名称
     */
    private String purchaserName;

    private BigDecimal totalAmt;
    /**
     * 税额合计
     */
    private BigDecimal taxAmt;

    private BigDecimal untaxAmt;
    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * Together with createTimeEnd, these form a time range beside the single createTime; nothing
     * here checks that the start comes before the end.
     */
    private Date createTimeStart;

    private Date createTimeEnd;
    /**
     * Stays "create_time" unless a caller sets it; unlike the field names, it is written in
     * snake_case.
     */
    private String orderBy = "create_time";
}
