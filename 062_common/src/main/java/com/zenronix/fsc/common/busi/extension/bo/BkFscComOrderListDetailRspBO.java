package com.zenronix.fsc.common.busi.extension.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscComOrderListDetailRspBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
