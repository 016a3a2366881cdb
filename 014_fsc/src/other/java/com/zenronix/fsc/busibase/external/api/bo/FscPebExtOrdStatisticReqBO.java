/*
 * Carries the request for order statistics: a supplier number, a search range type, and order
 * creation start and end times held as strings. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscPebExtOrdStatisticReqBO implements Serializable {

    private static final long serialVersionUID = 5275336434054459648L;

    //供应商编号
    private String supNo;

    //查询时间范围
    private Integer searchType;

    // 订单创建开始时间
    private String createTimeEff;

    // 订单创建结束时间
    private String createTimeExp;

}
