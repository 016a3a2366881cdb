/*
 * Serializable request carrier for an advance-account change; Lombok @Data generates its
 * accessors, equals, hashCode and toString from the fields.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscAccountAdvanceChangeBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;
    // 订单编码
    private String orderNo;
    // 订单金额(冻结or解冻金额)
    private BigDecimal orderAmt;
    // 客户ID
    private Long purId;
    // 供应商ID
    private Long supId;
    // 法人体ID
    private Long objId;
    /**
     * The user name and display name are left without the field comments the ids carry.
     */
    private String userName;
    private String name;
}
