/*
 * Request that wraps a list of FscMerchantConfBatchQueryReqDataBO items, on top of the base
 * request fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantConfBatchQueryReqDataBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper brings the inherited FscReqBaseBO fields into equals and hashCode.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscMerchantConfBatchQueryBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2797642663298481850L;
    /**
     * 配置项请求参数集合
     */
    private List<FscMerchantConfBatchQueryReqDataBO> queryParams;
}
