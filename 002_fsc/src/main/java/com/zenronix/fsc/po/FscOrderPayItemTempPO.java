package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderPayItemTempPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer delFlag;

    private Long orderPayItemId;

    private String ext2;

    private Long tempId;
}
