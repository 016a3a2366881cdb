/*
 * Response object returning a page of FscCheckTempBusiBO rows, with pageNo, recordsTotal and total
 * counts and a type string. The counts are nullable Integers.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscCheckTempBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscCheckTempBusiBO> rows;

    private Integer pageNo;

    private Integer recordsTotal;

    private Integer total;

    private String type;
}
