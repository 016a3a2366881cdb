/*
 * Response type holding a map from one Long id to another after a claim detail update.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.Map;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscUpdateClaimDetailRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Map<Long,Long> map;
}
