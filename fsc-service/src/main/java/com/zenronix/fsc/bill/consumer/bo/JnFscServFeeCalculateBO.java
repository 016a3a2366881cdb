/*
 * Serializable data holder; Lombok @Data generates its getters, setters, equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.bill.consumer.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 服务费生成的请求对象
 */
@Data
public class JnFscServFeeCalculateBO implements Serializable {

    /**
     * A fixed version ID keeps earlier serialized instances readable; changing it breaks their
     * deserialization.
     */
    private static final long serialVersionUID = -8556184586744658250L;
    /** 业务处理月份 */
    private String invoiceTime;
    /** 需要处理的业务ID */
    private List<Long> inspIdList;

}
