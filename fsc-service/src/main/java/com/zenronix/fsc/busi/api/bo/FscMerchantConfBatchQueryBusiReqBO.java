/*
 * Batch query request whose only field of its own is a list of FscMerchantConfBatchQueryReqDataBO
 * entries. The list may be null or empty, so check it before iterating.
 */
package com.zenronix.fsc.busi.api.bo;

import com.zenronix.fsc.ability.api.bo.FscMerchantConfBatchQueryReqDataBO;
import java.util.List;
import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantConfBatchQueryBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscMerchantConfBatchQueryReqDataBO> queryParams;
}
