/*
 * Stand-in for the platform's dyc paged response (com.zenronix.dyc.base.bo.BasePageRspBo, not
 * served by any registry): one page of rows with the page number, page count and record count.
 */
package com.zenronix.dyc.base.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BasePageRspBo<T> extends BaseRspBo {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;

    private List<T> rows;
}
