/*
 * Serializable Lombok data holder for a stock record, pairing single values such as id,
 * purchaserId and stockItemId with list counterparts, a createTime start/end pair, and an orderBy
 * that defaults to create_time.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including the
 * list fields.
 */
@Data
public class FscStockPO implements Serializable {
    /**
     * Keep this fixed: changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1974788187366008768L;
    private Long id;
    private List<Long> ids;
    private Long fscOrderId;
    private String orderNo;
    private String stockNo;
    private String stockStore;
    //结算单标志
    private Integer stockFlag;
    private Long supplierId;
    private String supplierName;
    private Long purchaserId;
    private List<Long> purchaserIds;
    private String purchaserName;
    private BigDecimal totalAmt;
    private BigDecimal taxAmt;
    private BigDecimal untaxAmt;
    private Date createTime;
    private Date createTimeStart;
    private Date createTimeEnd;
    // 记录排序信息
    private String orderBy = "create_time";
    private Integer syncState;
    private String syncStateStr;
    private Date syncTime;
    private String syncFailReason;
    private String clearFailReason;
    private List<Long> stockItemIds;
    private Long stockItemId;
    //结算单id
    private List<Long> stockIds;
	//结算单状态
    private Integer stockStatus;
    //多租户id
    private Long sysTenantId;
    //多租户名称
    private String sysTenantName;
    //操作人员id
    private Long createOperId;
    //操作人员名称
    private String createOperName;
    
}
