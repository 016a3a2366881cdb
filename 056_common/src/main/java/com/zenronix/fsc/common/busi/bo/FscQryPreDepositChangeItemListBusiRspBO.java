package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.FscPreDepositChangeItemBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscQryPreDepositChangeItemListBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private int pageNo;

    private int recordsTotal;

    private int total;

    private String respCode;

    private String respDesc;

    private List<FscPreDepositChangeItemBO> rows;
}
