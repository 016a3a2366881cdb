package com.zenronix.fsc.service.busi.impl.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSearchEsSQLRspBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
