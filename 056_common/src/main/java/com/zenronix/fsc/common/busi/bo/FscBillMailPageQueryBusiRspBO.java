package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscBillMailBO;
import java.util.ArrayList;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillMailPageQueryBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;

    private List<FscBillMailBO> rows;

    private String respCode;

    private String respDesc;
}
