/*
 * Request carrying a list of financial order IDs for automatic confirmation; Lombok @Data supplies
 * accessors, equals and hashCode over that list.
 */
package com.zenronix.fsc.bill.comb.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 财务订单自动确认接口自动入参bo
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscOrderAutoConfirmCombReqBO implements Serializable {


    private static final long serialVersionUID = 9205631886920597574L;

    /**
     * 生成对账单的对账订单（目前确认为父级财务订单ID）
     */
    private List<Long> fscOrderIds;


}
