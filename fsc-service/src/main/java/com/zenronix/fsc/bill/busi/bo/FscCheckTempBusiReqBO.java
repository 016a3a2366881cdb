/*
 * Paged request object, extending FscReqPageBaseBO, that filters by a list of objIds.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.List;

import lombok.Data;

@Data
public class FscCheckTempBusiReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> objIds;
}
