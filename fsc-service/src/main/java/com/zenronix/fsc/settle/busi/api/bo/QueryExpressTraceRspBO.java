/*
 * Response typed on FscPageRspBo with QueryExpressTraceDetailRspBO elements. It also carries the
 * receiver's name, telephone and address.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryExpressTraceRspBO extends FscPageRspBo<QueryExpressTraceDetailRspBO> {

    private static final long serialVersionUID = 1L;

    private String recieverName;

    private String recieverTel;

    private String recieverAddr;
}
