package com.zenronix.umcext.bo.base;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for UmcRspPageBO of the platform's umcext service (members its callers in fsc use).
 */
@Data
public class UmcRspPageBO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<T> rows;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;
}
