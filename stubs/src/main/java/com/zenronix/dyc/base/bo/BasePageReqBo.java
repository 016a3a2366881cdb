/*
 * Stand-in for the platform's dyc paged request base (com.zenronix.dyc.base.bo.BasePageReqBo, not
 * served by any registry): page number and page size.
 */
package com.zenronix.dyc.base.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasePageReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer pageSize;
}
