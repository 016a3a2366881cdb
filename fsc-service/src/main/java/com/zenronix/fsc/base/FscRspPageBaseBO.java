/*
 * Generic page response over FscRspBaseBO: rows of type T plus Integer pageNo, total and
 * recordsTotal, all of which stay null until set.
 */
package com.zenronix.fsc.base;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页响应基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscRspPageBaseBO<T> extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;

    private List<T> rows;
}
