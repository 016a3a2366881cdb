/*
 * Request data with sysCode, pcode, title and sysTenantId values plus pageNo and pageSize paging
 * fields. All start null, and nothing here checks them.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscDictionaryBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sysCode;

    private String pcode;

    private String title;

    private Long sysTenantId;

    private Integer pageNo;

    private Integer pageSize;
}
