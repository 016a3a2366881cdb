/*
 * Request for the write-off memo query, naming payment orders by a single ID, by a list of IDs, or
 * both.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 查询核销备忘信息BO
 */

@Data
public class FscQryOutPayInfoBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3260108863350013293L;

    /**
     * 付款单ID
     */
    private Long fscOrderId;
    /**
     * 付款单ID列表
     */
    private List<Long> fscOrderIdS;
}
