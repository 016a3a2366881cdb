/*
 * Response of callback-success processing, returned by
 * FscPayResultConfirmDealPaySuccessAtomService with the resulting order ids.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 异步回调后的业务处理服务
 */
@Data
public class FscDealPayResultSuccessAtomRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization version for this response type.
     */
    private static final long serialVersionUID = -5394108084366760235L;

    /**结果订单ID集合*/
    private List<Long> resultFscOrderIds;
}
