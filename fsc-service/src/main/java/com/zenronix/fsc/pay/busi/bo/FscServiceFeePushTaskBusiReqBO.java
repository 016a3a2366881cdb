/*
 * Request with a list of ids and an Integer page number and page size, any of which may be null.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscServiceFeePushTaskBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> ids;

    private Integer pageNo;

    private Integer pageSize;
}
