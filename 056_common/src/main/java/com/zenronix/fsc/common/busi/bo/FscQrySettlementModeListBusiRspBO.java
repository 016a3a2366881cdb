package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.FscSettlementModeConfigBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscQrySettlementModeListBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private int pageNo;

    private int recordsTotal;

    private int total;

    private List<FscSettlementModeConfigBO> rows;
}
