/*
 * Response object returning a page of FscRecvClaimChangeBO rows plus pageNo, recordsTotal and
 * total. It uses the same layout as FscCheckTempBusiRspBO, minus the type field.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bill.ability.bo.FscRecvClaimChangeBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscClaimChangePageListBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscRecvClaimChangeBO> rows;

    private Integer pageNo;

    private Integer recordsTotal;

    private Integer total;
}
