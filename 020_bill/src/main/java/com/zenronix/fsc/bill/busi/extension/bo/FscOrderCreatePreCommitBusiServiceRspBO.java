package com.zenronix.fsc.bill.busi.extension.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderCreatePreCommitBusiServiceRspBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
