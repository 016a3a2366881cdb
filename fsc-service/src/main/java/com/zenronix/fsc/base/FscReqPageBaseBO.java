/*
 * Adds paging and sorting fields to FscReqBaseBO; all four are nullable, and equality includes the
 * parent's fields.
 */
package com.zenronix.fsc.base;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页请求基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscReqPageBaseBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer pageSize;

    private String sortName;

    private String sortOrder;
}
