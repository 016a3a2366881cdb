/*
 * Paged query filter for abnormal member payments, by supplier name, budget order number and
 * member-fee type code, extending FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

@Data
public class FscQryMemPayAbnormalReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 8808827398208392441L;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 预算单号
     */
    private String orderNo;

    /**
     * 会员费类型
     */
    private Integer memType;
}
