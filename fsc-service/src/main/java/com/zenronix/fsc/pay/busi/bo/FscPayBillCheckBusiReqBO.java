/*
 * Request for a pay-bill check: a list of payable IDs and one type value that applies to every ID
 * in that list.
 */
package com.zenronix.fsc.pay.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 付款单校验业务请求参数
 */
@Data
public class FscPayBillCheckBusiReqBO implements Serializable {

    private static final long serialVersionUID = -1569842634955176341L;

    /**
     * 应付单ID列表
     */
    private List<Long> shouldPayIdList;
    /**
     * 应付单类型
     */
    private Integer shouldPayType;
}
