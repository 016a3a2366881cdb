package com.zenronix.umc.base.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for UmcRspListBO of the platform's umc service (members its callers in fsc use).
 */
@Data
public class UmcRspListBO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<T> rows;
}
