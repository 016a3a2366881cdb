package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePayReducePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long reduceId;

    private Long orderPayItemId;

    private Long shouldPayId;

    private Date createTime;

    private Long fscOrderId;
}
