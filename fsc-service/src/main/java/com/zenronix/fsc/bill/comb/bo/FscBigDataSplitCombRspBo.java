/*
 * Response carrying a list of SplitOrderBO rows on top of the inherited response fields, with
 * accessors generated by Lombok.
 */
package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.SplitOrderBO;

import java.util.List;

import lombok.Data;

@Data
public class FscBigDataSplitCombRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<SplitOrderBO> rows;
}
