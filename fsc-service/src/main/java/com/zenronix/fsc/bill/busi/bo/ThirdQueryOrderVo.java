/*
 * Groups an order's collection records with the order's own delete status.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ThirdQueryOrderVo implements Serializable {

    /**
     * 收款详情
     */
    private List<ThirdQueryPaymentVo> paymentList;

    /**
     * 删除状态
     */
    private Integer isDelete;
}
