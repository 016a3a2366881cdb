package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscMerchantConfDataBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscMerchantConfBatchQueryBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscMerchantConfDataBO> config;

    private String respDesc;
}
