/*
 * Request for the abnormal member-fee payment task, adding a payment-time window (start and end)
 * and a list of supplier names to FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscQryMemFeeAbnormalPayTaskReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7789762684595007564L;
    /**
     * 支付时间
     */
    private Date payTimeStart;
    /**
     * 支付时间
     */
    private Date payTimeEnd;
    /**
     * 供应商名称
     */
    private List<String> supplierNameList;
}
