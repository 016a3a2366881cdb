/*
 * Paged request for bill applications to mail. It has exact and Like variants of invoice name and
 * receiver, a sort string, an express number, a source and a list of BusiApplyMailVO key fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.busi.api.vo.BusiApplyMailVO;
import java.util.List;

import com.zenronix.fsc.settle.bo.FscPageReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryBillApplyForMailReqBO extends FscPageReqBo {

    private static final long serialVersionUID = 1L;

    private String invoceName;

    private String orderBy;

    private String invoceNameLike;

    private String receiverLike;

    private String receiver;

    private List<BusiApplyMailVO> keyFields;

    private String expressNo;

    private String source;
}
