/*
 * Batch response returning a list of FscMerchantConfDataBO entries in config. Nothing in this
 * class ties the order or size of that list to the request's queryParams.
 */
package com.zenronix.fsc.busi.api.bo;

import com.zenronix.fsc.ability.api.bo.FscMerchantConfDataBO;
import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantConfBatchQueryBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscMerchantConfDataBO> config;
}
