package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscComRefundListPageQueryByTjzBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String rows;

    private String pageNo;

    private String total;

    private String recordsTotal;
}
