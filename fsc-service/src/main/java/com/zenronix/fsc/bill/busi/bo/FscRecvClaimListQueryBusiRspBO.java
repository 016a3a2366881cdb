/*
 * One page of claim list results: the rows, the page number, two separate count fields, and two
 * amount totals, one for received money and one for unclaimed money.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.bo.FscRecvClaimBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscRecvClaimListQueryBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscRecvClaimBO> rows;

    private Integer pageNo;

    /**
     * recordsTotal and total are filled independently of each other, and nothing here keeps them
     * equal.
     */
    private Integer recordsTotal;

    private Integer total;

    private BigDecimal recvAmt;

    private BigDecimal noClaimAmt;
}
